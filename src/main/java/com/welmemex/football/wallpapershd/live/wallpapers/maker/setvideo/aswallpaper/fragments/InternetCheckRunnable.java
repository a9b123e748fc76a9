package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.os.Handler;
import android.view.View;

public final class InternetCheckRunnable implements Runnable {
    final WallpapersFragment fragment;

    public InternetCheckRunnable(WallpapersFragment wallpapersFragment) {
        this.fragment = wallpapersFragment;
    }

    @Override
    public final void run() {
        // While offline, this reposts itself every second with the animation visible. Once
        // connected, it loads wallpapers and stops; it also stops once the fragment's view is gone.
        if (this.fragment.getView() == null) {
            return;
        }
        if (this.fragment.CheckInternet(this.fragment.context)) {
            this.fragment.LoadWallpapers();
            this.fragment.animationView.setVisibility(View.GONE);
            this.fragment.progressBar.setVisibility(View.VISIBLE);
            return;
        }
        this.fragment.animationView.setVisibility(View.VISIBLE);
        new Handler().postDelayed(this, 1000L);
    }
}
