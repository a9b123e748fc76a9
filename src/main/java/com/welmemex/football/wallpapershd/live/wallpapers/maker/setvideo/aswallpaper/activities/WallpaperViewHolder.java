/*
 * Caches a wallpaper row's two image views, the video marker and the tappable image, so
 * WallpaperAdapter's bind can toggle, load and attach a listener without repeating lookups.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.IdResources;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {

    final WallpaperAdapter adapter;
    ImageView img_videothumb, btn_wallpaper;

    public WallpaperViewHolder(WallpaperAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        img_videothumb = itemView.findViewById(IdResources.img_videothumb);
        btn_wallpaper = itemView.findViewById(IdResources.image1);
    }
}
