/*
 * Handles the download tap on the preview screen and puts an ad in front of the download. For
 * video wallpapers it pauses any playing video and goes through the rewarded-ad dialog; when no
 * rewarded ad is ready it starts loading one behind a loading dialog. For static wallpapers the
 * shared AdCounter decides whether an ad is shown or the file downloads at once. Both paths end by
 * logging an analytics event.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class DownloadClickListener implements View.OnClickListener {
    final ActivityOnlinePreview activity;

    public DownloadClickListener(ActivityOnlinePreview activityOnlinePreview) {
        this.activity = activityOnlinePreview;
    }

    @Override
    public final void onClick(View v) {
        ActivityOnlinePreview activityOnlinePreview;
        String eventName;
        ActivityOnlinePreview preview = this.activity;
        if (preview.isVideoWallpaper) {
            if (preview.video_player != null) {
                this.activity.video_player.pause();
            }
            if (AdManager.GetRewarded() != null) {
                this.activity.WatchVideoDialog();
            } else {
                AdManager.LoadRewardedVideo(this.activity);
                this.activity.adLoadingDialog = new ProgressDialog(this.activity);
                this.activity.adLoadingDialog.setMessage("Loading ad...");
                this.activity.adLoadingDialog.setCancelable(false);
                this.activity.adLoadingDialog.show();
                // The dialog cannot be cancelled, so it stays up while the rewarded load runs;
                // adRunnable is posted to continue after SplashTimer milliseconds.
                new Handler().postDelayed(this.activity.adRunnable, AdManager.SplashTimer);
            }
            activityOnlinePreview = this.activity;
            eventName = "download_live_wall";
        } else {
            // With InterCounter 3, counter values 0, 3 and 6 take the ad branch and 1, 2, 4 and 5
            // download directly; an InterCounter of 0 would throw ArithmeticException.
            if (AdManager.AdCounter % AdManager.InterCounter == 0) {
                InterstitialAd interstitialAd = AdManager.GetInterstitial();
                // A ready rewarded ad is used before the interstitial only when ShowStaticRewarded
                // is set; when neither ad is available the file downloads immediately.
                if (AdManager.ShowStaticRewarded && AdManager.GetRewarded() != null) {
                    this.activity.WatchVideoDialog();
                } else if (interstitialAd != null) {
                    // The callback downloads the file once the ad is dismissed or fails to show,
                    // so the download still happens.
                    interstitialAd.setFullScreenContentCallback(new InterstitialDownloadCallback(this));
                    interstitialAd.show(this.activity);
                } else {
                    this.activity.DownloadFile();
                }
            } else {
                preview.DownloadFile();
                // Taps that fall between ad turns prefetch an interstitial so that one can be
                // ready for the next multiple of the counter.
                AdManager.LoadInterstitial(this.activity);
            }
            // The counter advances on both static branches but not on the video path.
            AdManager.AdCounter++;
            activityOnlinePreview = this.activity;
            eventName = "download_football";
        }
        // Both paths log under the same view label and differ only in the event name.
        activityOnlinePreview.SetFirebaseAnalytics("R.id.download_wallpaper", eventName);
    }
}
