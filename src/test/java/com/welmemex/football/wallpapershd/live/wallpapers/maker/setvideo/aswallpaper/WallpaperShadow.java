package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part: Robolectric's own WallpaperManager shadow names an API 36 class that SDK 35's
 * android-all lacks, so this one stands in for it (robolectric.properties). It counts clear().
 */
@Implements(WallpaperManager.class)
public class WallpaperShadow {
    static int clears;

    @Implementation
    protected void clear() {
        clears++;
    }
}
