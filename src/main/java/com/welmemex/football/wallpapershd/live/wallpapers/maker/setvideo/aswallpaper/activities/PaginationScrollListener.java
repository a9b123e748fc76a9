/*
 * Requests the next page when the grid reaches its bottom. It raises isScrolling once the list can
 * no longer scroll down. If the adapter still shows fewer items than arrayListAds holds, it clears
 * the flag, shows addingWallpaper and calls AddMoreData.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    final ActivityPlayers players;

    public PaginationScrollListener(ActivityPlayers players) {
        this.players=players;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(1)) {
            this.players.isScrolling = true;
        }
        int listCount = this.players.adapterWallpapers.modelWallpapers.size();
        // For example, showing 18 of 25 entries requests more; showing 25 of 25 requests nothing
        // and leaves the flag raised.
        if (this.players.isScrolling && listCount<this.players.arrayListAds.size()) {
            this.players.isScrolling = false;
            this.players.addingWallpaper.setVisibility(View.VISIBLE);
            this.players.AddMoreData();
        }
    }
}
