/*
 * Shows an inline banner ad inside a list row when either AdManager.ShowInline or
 * AdManager.ShowMediumBanner is set. The ad is requested once, when the row holder is created, not
 * on each bind.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.IdResources;

public final class BannerViewHolder2 extends RecyclerView.ViewHolder {
    final WallpaperAdapter2 adapter;

    public BannerViewHolder2(WallpaperAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        if (AdManager.ShowInline || AdManager.ShowMediumBanner) {
            AdManager.ShowInlineBanner(adapter.context, itemView.findViewById(IdResources.banner_container));
        }

    }
}
