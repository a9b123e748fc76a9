/*
 * Toolbar navigation handler that finishes ActivityPlayers, returning to the screen below it in
 * the back stack.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.view.View;

public final class PlayersBackListener implements View.OnClickListener {
    final ActivityPlayers players;

    public PlayersBackListener(ActivityPlayers players) {
        this.players=players;
    }

    @Override
    public void onClick(View v) {
        players.finish();
    }
}
