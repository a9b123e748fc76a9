/*
 * Runs after the ad-loading delay that DownloadClickListener posts for video wallpapers. It closes
 * the loading dialog if it is still shown, requests an interstitial when either ad slot is empty,
 * and then opens the watch-video dialog.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.app.Dialog;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class AdLoadRunnable implements Runnable {
    final ActivityOnlinePreview activity;

    public AdLoadRunnable(ActivityOnlinePreview activityOnlinePreview) {
        this.activity = activityOnlinePreview;
    }

    @Override
    public void run() {
        Dialog dialog = this.activity.adLoadingDialog;
        // The isDestroyed check stops the dismiss from acting on a dialog whose activity has
        // already been torn down.
        if (dialog != null && dialog.isShowing() && !this.activity.isDestroyed()) {
            this.activity.adLoadingDialog.dismiss();
        }
        if (AdManager.GetRewarded() == null || AdManager.GetInterstitial() == null) {
            AdManager.LoadInterstitial(this.activity);
        }
        this.activity.WatchVideoDialog();
    }
}
