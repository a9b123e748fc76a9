/*
 * A Runnable that resets the device wallpaper through WallpaperManager.clear(). run() declares no
 * checked exceptions, so an IOException from clear() is printed and not thrown.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import android.app.WallpaperManager;
import android.content.Context;

import java.io.IOException;

public final class WallpaperClearTask implements Runnable {
    final Context context;

    public WallpaperClearTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        WallpaperManager instance = WallpaperManager.getInstance(context);
        if (instance != null) {
            try {
                instance.clear();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
