/*
 * Polls connectivity for a WallpaperFragment once a second. When it finds a connection it starts
 * loading wallpapers, hides the offline view and shows the progress bar. When it finds none it
 * shows the offline view and posts itself again.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.os.Handler;
import android.view.View;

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
        if (this.fragment.CheckInternet(this.fragment.context)) {
            // Returning here without reposting ends the polling, so each chain of polls starts at
            // most one load.
            this.fragment.LoadWallpapers();
            this.fragment.animationView.setVisibility(View.GONE);
            this.fragment.progressBar.setVisibility(View.VISIBLE);
            return;
        }
        this.fragment.animationView.setVisibility(View.VISIBLE);
        // A Handler made with no argument uses the current thread's looper, so the next check runs
        // on the thread that ran this one.
        new Handler().postDelayed(this, 1000);
    }
}
