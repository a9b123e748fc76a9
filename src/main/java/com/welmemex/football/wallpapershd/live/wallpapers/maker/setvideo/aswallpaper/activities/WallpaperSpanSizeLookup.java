/*
 * Gives each grid cell its column count from the adapter's item view type. Type 1 spans all three
 * columns of the ActivityPlayers grid and fills a whole row, while every other type takes one
 * column.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import androidx.recyclerview.widget.GridLayoutManager;

public final class WallpaperSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ActivityPlayers players;

    public WallpaperSpanSizeLookup(ActivityPlayers players) {
        this.players=players;
    }

    @Override
    public int getSpanSize(int position) {
        switch (this.players.adapterWallpapers.getItemViewType(position)) {
            case 1:
                return 3;
            default:
                return 1;
        }
    }
}
