package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import java.util.Date;

public final class AppOpenLoadCallback extends a4.a_2<a4.b_2> {

    final AppOpenAdManager owner;

    public AppOpenLoadCallback(AppOpenAdManager owner) {
        super();
        this.owner = owner;
    }

    /**
     * Called when the app open ad is loaded.
     *
     */
    @Override
    public void onAdLoaded(a4.b_2 ad) {

        owner.appOpenAd = ad;
        owner.isLoadingAd = false;
        // loadTime is epoch milliseconds at arrival; a failed load only clears isLoadingAd,
        // leaving appOpenAd and loadTime as they were.
        owner.loadTime = (new Date()).getTime();

    }

    /**
     * Called when the app open ad failed to load.
     *
     */
    @Override
    public void onAdFailedToLoad(y3.n_2 loadAdError) {
        owner.isLoadingAd = false;

    }

}
