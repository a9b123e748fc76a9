/*
 * Opens a tapped wallpaper after the interstitial ad that WallpaperClickListener showed. Whether
 * the ad is dismissed or fails to show, it passes the tapped entry's link and name to the
 * adapter's ShowWallpaper, then calls AdManager.MakeInterNull.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class ShowWallpaperAdCallback extends FullScreenContentCallback {
    final WallpaperClickListener clickListener;

    public ShowWallpaperAdCallback(WallpaperClickListener wallpaperClickListener) {
        this.clickListener = wallpaperClickListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // position was captured when the tap happened. It must still be a valid index into
        // modelWallpapers when the ad closes, or get throws IndexOutOfBoundsException.
        this.clickListener.adapter.ShowWallpaper(this.clickListener.adapter.modelWallpapers.get(this.clickListener.position).link, this.clickListener.adapter.modelWallpapers.get(this.clickListener.position).name);
        AdManager.MakeInterNull();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // A failure to show takes the same path as a dismissal, so the wallpaper still opens.
        super.onAdFailedToShowFullScreenContent(error);
        this.clickListener.adapter.ShowWallpaper(this.clickListener.adapter.modelWallpapers.get(this.clickListener.position).link, this.clickListener.adapter.modelWallpapers.get(this.clickListener.position).name);
        AdManager.MakeInterNull();
    }
}
