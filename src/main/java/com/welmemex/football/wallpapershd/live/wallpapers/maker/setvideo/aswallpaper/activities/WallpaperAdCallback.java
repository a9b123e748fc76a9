/*
 * Full-screen ad callback that applies the previewed wallpaper whether the ad is closed or fails
 * to show, so the wallpaper is set either way. In both paths ApplyPreviewWallpaper runs first, and
 * AdManager.MakeInterNull is called afterwards.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class WallpaperAdCallback extends FullScreenContentCallback {
    final ActivityOnlinePreview preview;

    public WallpaperAdCallback(ActivityOnlinePreview preview) {
        this.preview=preview;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        preview.ApplyPreviewWallpaper();
        AdManager.MakeInterNull();
    }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        preview.ApplyPreviewWallpaper();
        AdManager.MakeInterNull();
    }
}
