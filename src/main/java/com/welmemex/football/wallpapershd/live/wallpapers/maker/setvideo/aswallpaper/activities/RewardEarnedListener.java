/*
 * Sets isRewardGranted on the preview activity when the user earns the reward from the rewarded
 * ad. RewardedDownloadCallback reads that flag when the ad closes to decide whether the download
 * runs.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    final RewardDialogListener listener;

    public RewardEarnedListener(RewardDialogListener rewardDialogListener) {
        this.listener = rewardDialogListener;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.listener.activity.isRewardGranted = true;
    }
}
