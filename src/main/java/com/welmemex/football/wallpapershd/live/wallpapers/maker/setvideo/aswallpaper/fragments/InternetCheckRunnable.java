package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.os.Handler;

public final class InternetCheckRunnable implements Runnable {
    final WallpapersFragment fragment;

    public InternetCheckRunnable(WallpapersFragment wallpapersFragment) {
        this.fragment = wallpapersFragment;
    }

    @Override
    public final void run() {
        WallpapersFragment wallpapersFragment = this.fragment;
        // While offline, this reposts itself every second with the animation visible (0 is
        // VISIBLE, 8 is GONE). Once connected, it loads wallpapers and stops; it also stops once
        // the fragment's view is gone.
        if (wallpapersFragment.getView() == null) {
            return;
        }
        if (wallpapersFragment.CheckInternet(wallpapersFragment.context)) {
            this.fragment.LoadWallpapers();
            this.fragment.animationView.setVisibility(8);
            this.fragment.progressBar.setVisibility(0);
            return;
        }
        this.fragment.animationView.setVisibility(0);
        new Handler().postDelayed(this, 1000L);
    }
}
