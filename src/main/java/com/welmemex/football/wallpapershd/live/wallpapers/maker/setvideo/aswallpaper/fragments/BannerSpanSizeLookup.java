/*
 * Gives entries whose adapter view type is 1 a width of three grid spans and gives every other
 * entry one span.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

public final class BannerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final WallpaperFragment fragment;

    public BannerSpanSizeLookup(WallpaperFragment wallpaperFragment) {
        this.fragment = wallpaperFragment;
    }

    @Override
    public int getSpanSize(int position) {
        return this.fragment.adapterWallpapers.getItemViewType(position) == 1 ? 3 : 1;
    }
}
