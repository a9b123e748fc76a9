package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AdLoadCallback<AppOpenAd> {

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
    public void onAdLoaded(AppOpenAd ad) {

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
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.isLoadingAd = false;

    }

}
