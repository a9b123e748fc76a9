/*
 * Appends the next page of wallpapers to the grid. It hides the loading view, then copies up to 15
 * of the arrayListAds entries that come after the ones the adapter already holds.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.view.View;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models.WallpaperModel;

import java.util.ArrayList;
import java.util.List;

public final class LoadMoreRunnable implements Runnable {
    final WallpaperFragment fragment;

    public LoadMoreRunnable(WallpaperFragment wallpaperFragment) {
        this.fragment = wallpaperFragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.fragment.addingWallpaper.setVisibility(View.GONE);
        int size = this.fragment.adapterWallpapers.modelWallpapers.size();
        if (size < this.fragment.arrayListAds.size()) {
            // Example: the adapter holds 18 and arrayListAds holds 40, so indices 18 to 32 (15
            // entries) are taken. With 25 entries in arrayListAds, indices 18 to 24 (7 entries)
            // are taken.
            List<WallpaperModel> subList = this.fragment.arrayListAds.subList(size, Math.min(size + 15, this.fragment.arrayListAds.size()));
            // The sublist is copied into a new ArrayList because subList is only a view backed by
            // arrayListAds.
            this.fragment.adapterWallpapers.modelWallpapers.addAll(new ArrayList<>(subList));
            // Only the new range is reported, starting at the old size, so rows already shown are
            // not rebound.
            this.fragment.adapterWallpapers.notifyItemRangeInserted(size, subList.size());
        }
    }
}
