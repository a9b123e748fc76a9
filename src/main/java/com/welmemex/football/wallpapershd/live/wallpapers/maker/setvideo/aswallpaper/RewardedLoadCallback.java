package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

/**
 * A failed load nulls rewardedAd, dropping any ad kept from an earlier load.
 */
public final class RewardedLoadCallback extends a4.a_2<s4.c_2> {

    @Override
    public final void onAdLoaded(s4.c_2 RewardInterstitialAd) {
        AdManager.rewardedAd = RewardInterstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(y3.n_2 loadAdError) {
        AdManager.rewardedAd = null;
    }

}
