/*
 * Load callback for AdManager.LoadSplashInterstitial: it stores the ad in splashInterstitial,
 * which GetInterstitial prefers over the main interstitial; a failed load sets it to null, so
 * GetInterstitial falls back to mInterstitialAd.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashInterstitialLoadCallback extends AdLoadCallback<InterstitialAd> {

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdManager.splashInterstitial = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.splashInterstitial = null;
    }
}
