package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.os.Handler;
import android.view.View;

/**
 * Polls connectivity. When online it loads the wallpapers once and hides the offline view. When
 * offline it shows that view and re-posts itself after 1000 ms, until online or the screen is
 * destroyed.
 */
public final class InternetCheckRunnable implements Runnable {
    final ActivityPlayers players;

    public InternetCheckRunnable(ActivityPlayers players) {
        this.players=players;
    }
    @Override
    public void run() {
        if(this.players.isDestroyed()) {
            return;
        }
        if(this.players.CheckInternet(this.players.context)) {
            this.players.LoadWallpapers();
            this.players.animationView.setVisibility(View.GONE);
            this.players.progressBar.setVisibility(View.VISIBLE);
        }
        else{
            this.players.animationView.setVisibility(View.VISIBLE);
            new Handler().postDelayed(this, 1000);
        }
    }
}
