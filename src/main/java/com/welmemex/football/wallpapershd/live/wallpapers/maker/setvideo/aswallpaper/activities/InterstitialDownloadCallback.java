/*
 * Completion callback for the interstitial that DownloadClickListener shows for a static
 * wallpaper. A dismissal and a failure to show are handled the same way: the download goes ahead
 * and the cached interstitial is cleared, so a failed ad still lets the file download. No
 * replacement ad is requested here.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class InterstitialDownloadCallback extends FullScreenContentCallback {
    final DownloadClickListener clickListener;

    public InterstitialDownloadCallback(DownloadClickListener downloadClickListener) {
        this.clickListener = downloadClickListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.clickListener.activity.DownloadFile();
        AdManager.MakeInterNull();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.clickListener.activity.DownloadFile();
        AdManager.MakeInterNull();
    }
}
