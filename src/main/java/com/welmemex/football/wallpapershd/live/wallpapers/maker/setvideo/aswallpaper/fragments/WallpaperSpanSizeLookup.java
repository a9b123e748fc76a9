/*
 * Sets how many grid spans each item takes: an item whose adapter view type is 1 takes 2 spans and
 * every other type takes 1. It reads the fragment's current adapterWallpapers on each call.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

public final class WallpaperSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final WallpapersFragment fragment;

    public WallpaperSpanSizeLookup(WallpapersFragment wallpapersFragment) {
        this.fragment = wallpapersFragment;
    }

    @Override
    public final int getSpanSize(int position) {
        return this.fragment.adapterWallpapers.getItemViewType(position) != 1 ? 1 : 2;
    }
}
