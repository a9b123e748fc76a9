package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Clears isAdLoading on success and failure, so LoadInterstitial can request again.
 */
public final class MainInterstitialLoadCallback extends a4.a_2<InterstitialAd> {

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdManager.mInterstitialAd = interstitialAd;
        AdManager.isAdLoading=false;
    }

    @Override
    public final void onAdFailedToLoad(y3.n_2 loadAdError) {
        AdManager.isAdLoading=false;
        AdManager.mInterstitialAd = null;
    }
}
