/*
 * Starts paging when the user reaches the bottom of the wallpaper grid. isScrolling records that
 * the list can no longer scroll down. If the adapter still holds fewer entries than arrayListAds,
 * AddMoreData is called.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final WallpaperFragment fragment;

    public LoadMoreScrollListener(WallpaperFragment wallpaperFragment) {
        this.fragment = wallpaperFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(1)) {
            this.fragment.isScrolling = true;
        }
        int size = this.fragment.adapterWallpapers.modelWallpapers.size();
        if (this.fragment.isScrolling && size < this.fragment.arrayListAds.size()) {
            // The flag is cleared before AddMoreData, so later scroll events ask for another page
            // only after the bottom is reached again.
            this.fragment.isScrolling = false;
            this.fragment.addingWallpaper.setVisibility(View.VISIBLE);
            this.fragment.AddMoreData();
        }
    }
}
