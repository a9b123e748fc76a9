/*
 * Completion callback for the interstitial shown from RewardDialogListener. Whether the ad is
 * dismissed or fails to show, the user still gets the download and the cached interstitial is
 * cleared. A new interstitial is requested only after a dismissal, not after a failed show.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    final RewardDialogListener listener;

    public InterstitialAdCallback(RewardDialogListener rewardDialogListener) {
        this.listener = rewardDialogListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.listener.activity.DownloadFile();
        AdManager.MakeInterNull();
        AdManager.LoadInterstitial(this.listener.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.listener.activity.DownloadFile();
        AdManager.MakeInterNull();
    }
}
