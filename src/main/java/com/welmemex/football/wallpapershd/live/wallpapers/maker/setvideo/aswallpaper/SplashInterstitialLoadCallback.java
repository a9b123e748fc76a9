package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Fills splashInterstitial, which GetInterstitial prefers over mInterstitialAd.
 */
public final class SplashInterstitialLoadCallback extends a4.a_2<InterstitialAd> {

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdManager.splashInterstitial = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(y3.n_2 loadAdError) {
        AdManager.splashInterstitial = null;
    }
}
