/*
 * Handles the confirm button of the watch-video dialog: it dismisses the dialog and shows the best
 * available ad before the download. A ready rewarded ad comes first; RewardEarnedListener records
 * the reward, and RewardedDownloadCallback decides on close whether to download. Otherwise an
 * interstitial is shown with InterstitialAdCallback, or the file downloads directly when neither
 * ad is loaded.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.content.DialogInterface;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.zs;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class RewardDialogListener implements DialogInterface.OnClickListener {
    final ActivityOnlinePreview activity;

    public RewardDialogListener(ActivityOnlinePreview activityOnlinePreview) {
        this.activity = activityOnlinePreview;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        RewardedAd rewardedAd = AdManager.GetRewarded();
        if (rewardedAd != null) {
            RewardedDownloadCallback rewardedCallback = new RewardedDownloadCallback(this);
            // Attach the full-screen callback directly on the rewarded ad's internal holder
            ((zs) rewardedAd).c.v = rewardedCallback;
            // The early return means the rewarded path leaves AdCounter unchanged.
            rewardedAd.show(this.activity, new RewardEarnedListener(this));
            return;
        }
        InterstitialAd interstitialAd = AdManager.GetInterstitial();
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
            interstitialAd.show(this.activity);
        } else {
            this.activity.DownloadFile();
        }
        // The counter is incremented only for the interstitial and no-ad cases, which keeps the
        // every-InterCounter-th rhythm it shares with the other click handlers.
        AdManager.AdCounter++;
    }
}
