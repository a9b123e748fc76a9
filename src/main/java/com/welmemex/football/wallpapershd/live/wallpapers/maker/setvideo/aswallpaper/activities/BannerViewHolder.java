/*
 * Holds one list row that carries an inline banner ad. The ad is placed into the row's banner
 * container once, when the holder is built, and only when inline or medium banners are switched
 * on.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.IdResources;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

    final WallpaperAdapter adapter;

    public BannerViewHolder(WallpaperAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Both flags are static AdManager switches that RemoteConfigListener assigns. With both
        // off, the row stays an empty container.
        if (AdManager.ShowInline || AdManager.ShowMediumBanner) {
            LinearLayout banner_container = itemView.findViewById(IdResources.banner_container);
            AdManager.ShowInlineBanner(adapter.context, banner_container);
        }
    }
}
