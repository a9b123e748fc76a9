/*
 * Finishes a wallpaper tap that showed an interstitial. Whether the ad is dismissed or fails to
 * show, it opens the tapped item's preview through the adapter and then calls
 * AdManager.MakeInterNull.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class WallpaperAdCallback2 extends FullScreenContentCallback {

    final WallpaperClickListener clickListener;

    public WallpaperAdCallback2(WallpaperClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Reads the item at the position captured when the row was bound, so modelWallpapers must
        // still hold that index when the ad closes.
        clickListener.adapter.ShowWallpaper(clickListener.adapter.modelWallpapers.get(clickListener.position).link, clickListener.adapter.modelWallpapers.get(clickListener.position).name);
        AdManager.MakeInterNull();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        clickListener.adapter.ShowWallpaper(clickListener.adapter.modelWallpapers.get(clickListener.position).link, clickListener.adapter.modelWallpapers.get(clickListener.position).name);
        AdManager.MakeInterNull();
    }
}
