/*
 * Load callback for AdManager.LoadInterstitial: it stores the loaded ad in mInterstitialAd or
 * clears it on failure, and in both cases resets isAdLoading so that a later LoadInterstitial call
 * can issue a new request.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class MainInterstitialLoadCallback extends AdLoadCallback<InterstitialAd> {

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdManager.mInterstitialAd = interstitialAd;
        AdManager.isAdLoading=false;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.isAdLoading=false;
        AdManager.mInterstitialAd = null;
    }
}
