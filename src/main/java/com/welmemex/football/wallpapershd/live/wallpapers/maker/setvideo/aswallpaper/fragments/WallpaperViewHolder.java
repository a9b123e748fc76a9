/*
 * Holds one wallpaper tile's two image views, found once when the row is created. image1 receives
 * the Glide image and the click listener; img_videothumb is the badge the adapter shows only for
 * video wallpapers.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.IdResources;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    ImageView btn_wallpaper;
    ImageView img_videothumb;
    final WallpaperAdapter2 adapter;

    public WallpaperViewHolder(WallpaperAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.img_videothumb = itemView.findViewById(IdResources.img_videothumb);
        this.btn_wallpaper = itemView.findViewById(IdResources.image1);

    }
}
