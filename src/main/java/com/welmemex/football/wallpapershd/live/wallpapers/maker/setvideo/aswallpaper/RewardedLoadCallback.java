package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * A failed load nulls rewardedAd, dropping any ad kept from an earlier load.
 */
public final class RewardedLoadCallback extends a4.a_2<RewardedAd> {

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        AdManager.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(y3.n_2 loadAdError) {
        AdManager.rewardedAd = null;
    }

}
