/*
 * Holds one thumbnail row's image and video-marker views. When created, it attaches the tap and
 * long-press listeners that open the preview or the delete dialog.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.IdResources;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    final WallpaperAdapter adapter;
    ImageView VideoThumb;
    ImageView imageView;

    public WallpaperViewHolder(WallpaperAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        VideoThumb = itemView.findViewById(IdResources.img_videothumb);
        imageView = itemView.findViewById(IdResources.image1);
        // Listeners are set once per holder and look up the item by getAdapterPosition when fired,
        // so they follow rebinding.
        imageView.setOnClickListener(new ThumbnailClickListener(this, adapter));
        imageView.setOnLongClickListener(new ThumbnailLongClickListener(this, adapter));
    }
}
