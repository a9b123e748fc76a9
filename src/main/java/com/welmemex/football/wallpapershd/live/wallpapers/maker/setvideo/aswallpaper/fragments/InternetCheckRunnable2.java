package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.os.Handler;

public final class InternetCheckRunnable2 implements Runnable {
    final WallpaperFragment fragment;

    public InternetCheckRunnable2(WallpaperFragment wallpaperFragment) {
        this.fragment = wallpaperFragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Stops once the fragment's view is gone.
        if (this.fragment.getView() == null) {
            return;
        }
        boolean CheckInternet = this.fragment.CheckInternet(this.fragment.context);
        if (CheckInternet) {
            this.fragment.LoadWallpapers();
            this.fragment.animationView.setVisibility(8);
            this.fragment.progressBar.setVisibility(0);
            return;
        }
        this.fragment.animationView.setVisibility(0);
        new Handler().postDelayed(this, 1000);
    }
}
