package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

/**
 * Clears isAdLoading on success and failure, so LoadInterstitial can request again.
 */
public final class MainInterstitialLoadCallback extends a4.a_2<k4.a_2> {

    @Override
    public final void onAdLoaded(k4.a_2 InterstitialAd) {
        AdManager.mInterstitialAd = InterstitialAd;
        AdManager.isAdLoading=false;
    }

    @Override
    public final void onAdFailedToLoad(y3.n_2 loadAdError) {
        AdManager.isAdLoading=false;
        AdManager.mInterstitialAd = null;
    }
}
