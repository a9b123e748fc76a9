/*
 * Runs when the rewarded ad started by RewardDialogListener closes. The file downloads only if
 * RewardEarnedListener has set isRewardGranted by then; otherwise a short toast says the reward
 * was not granted.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class RewardedDownloadCallback extends FullScreenContentCallback {
    final RewardDialogListener listener;

    public RewardedDownloadCallback(RewardDialogListener rewardDialogListener) {
        this.listener = rewardDialogListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        boolean rewardGranted = this.listener.activity.isRewardGranted;
        ActivityOnlinePreview activityOnlinePreview = this.listener.activity;
        if (rewardGranted) {
            activityOnlinePreview.DownloadFile();
        } else {
            Toast.makeText(activityOnlinePreview, "Reward not granted", Toast.LENGTH_SHORT).show();
        }
        // The rewarded slot is cleared on both outcomes, so the ad just shown is not offered
        // again.
        AdManager.SetRewardedNull();
    }
}
