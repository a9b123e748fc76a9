package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;

/**
 * The video live wallpaper: each engine plays files/file.mp4 (LiveWallpaperEngine).
 */
public class ServiceApplyVideoWallpaper extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new LiveWallpaperEngine(this);
    }

    /**
     * Asks the system to set this live wallpaper, then resets the current wallpaper, so a running
     * engine restarts on the new file. Throws, clearing nothing, when no activity can set it.
     */
    public static void setToWallPaper(Context context) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(context, ServiceApplyVideoWallpaper.class));
        context.startActivity(intent);
        new WallpaperClearTask(context).run();
    }
}
