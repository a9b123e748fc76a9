package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

/**
 * The preview wallpaper is applied whether the ad is dismissed or fails to show.
 * AdManager.MakeInterNull follows in both cases.
 */
public final class WallpaperAdCallback extends y3.m_2 {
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
    public void onAdFailedToShowFullScreenContent(y3.a_2 adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        preview.ApplyPreviewWallpaper();
        AdManager.MakeInterNull();
    }
}
