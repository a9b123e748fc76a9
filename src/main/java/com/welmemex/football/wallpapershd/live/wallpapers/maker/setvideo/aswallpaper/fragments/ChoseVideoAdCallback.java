/*
 * Finishes a gallery video pick that ChoseVideoClickListener held back while an interstitial ad
 * played. Whether the ad is dismissed or fails to show, it calls the fragment's ChoseVideo and
 * then AdManager.MakeInterNull, so the user reaches the picker either way.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class ChoseVideoAdCallback extends FullScreenContentCallback {
    final ChoseVideoClickListener clickListener;

    public ChoseVideoAdCallback(ChoseVideoClickListener choseVideoClickListener) {
        this.clickListener = choseVideoClickListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.clickListener.fragment.ChoseVideo();
        // MakeInterNull runs after ChoseVideo in both callbacks, so the picker has been asked for
        // before the ad is handed back to AdManager.
        AdManager.MakeInterNull();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // The super call runs first, then the failure case takes the same path as a dismissal.
        super.onAdFailedToShowFullScreenContent(error);
        this.clickListener.fragment.ChoseVideo();
        AdManager.MakeInterNull();
    }
}
