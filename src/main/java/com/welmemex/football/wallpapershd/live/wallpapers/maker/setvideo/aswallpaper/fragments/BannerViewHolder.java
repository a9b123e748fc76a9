/*
 * View holder for the banner placeholder rows that are inserted into the wallpaper grid. When it
 * is constructed, it fills the row's banner_container with an inline banner if ShowInline or
 * ShowMediumBanner is on; otherwise the container stays empty. The banner loads once per created
 * holder, not on each bind.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.IdResources;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    final WallpaperAdapter adapter;

    public BannerViewHolder(WallpaperAdapter wallpaperAdapter, View view) {
        super(view);
        this.adapter = wallpaperAdapter;
        if (AdManager.ShowInline || AdManager.ShowMediumBanner) {
            AdManager.ShowInlineBanner(wallpaperAdapter.context, (LinearLayout) view.findViewById(IdResources.banner_container));
        }
    }
}
