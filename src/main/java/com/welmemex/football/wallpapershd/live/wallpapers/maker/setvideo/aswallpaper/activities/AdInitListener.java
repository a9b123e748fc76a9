package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

public final class AdInitListener {

    final ActivityLauncher activity;

    public AdInitListener(ActivityLauncher activity) {
        this.activity = activity;
    }

    /**
     * Empty: completing initialization triggers no action here.
     */
    public void onInitializationComplete(d4.b_2 initializationStatus) {
    }
}
