/*
 * View holder for a grid cell. It looks up the image view and the name view once, when the holder
 * is created, so later binding reuses them without calling findViewById again. It also keeps a
 * reference to the owning adapter.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.IdResources;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    final WallpaperAdapter adapter;
    ImageView category_image;
    TextView categoryName;

    public CategoryViewHolder(WallpaperAdapter wallpaperAdapter, View view) {
        super(view);
        this.adapter = wallpaperAdapter;
        this.category_image = (ImageView) view.findViewById(IdResources.category_image);
        this.categoryName = (TextView) view.findViewById(IdResources.categoryName);
    }
}
