package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

/**
 * Fills splashInterstitial, which GetInterstitial prefers over mInterstitialAd.
 */
public final class SplashInterstitialLoadCallback extends a4.a_2<k4.a_2> {

    @Override
    public final void onAdLoaded(k4.a_2 InterstitialAd) {
        AdManager.splashInterstitial = InterstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(y3.n_2 loadAdError) {
        AdManager.splashInterstitial = null;
    }
}
