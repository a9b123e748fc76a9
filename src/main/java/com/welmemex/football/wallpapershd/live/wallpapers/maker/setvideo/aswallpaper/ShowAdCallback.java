/*
 * Handles full-screen events for a single show of an app open ad. When the ad is dismissed or
 * fails to show, it clears the manager's ad and isShowingAd, calls the caller's listener, then
 * starts loading the next ad. Clearing the ad first matters, because loadAd does nothing while an
 * ad is still available.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ShowAdCallback extends FullScreenContentCallback {

    final AppOpenAdManager manager;
    final OnShowAdCompleteListener onShowAdCompleteListener;
    final Activity activity;

    public ShowAdCallback(AppOpenAdManager manager, OnShowAdCompleteListener onShowAdCompleteListener, Activity activity) {
        this.manager = manager;
        this.onShowAdCompleteListener = onShowAdCompleteListener;
        this.activity = activity;

    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        this.onShowAdCompleteListener.onShowAdComplete();
        this.manager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        this.onShowAdCompleteListener.onShowAdComplete();
        this.manager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
