/*
 * Load callback for AdManager.LoadRewardedVideo: a loaded ad replaces AdManager.rewardedAd, and a
 * failed load sets it to null, dropping any ad kept from an earlier request.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedLoadCallback extends AdLoadCallback<RewardedAd> {

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        AdManager.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.rewardedAd = null;
    }

}
