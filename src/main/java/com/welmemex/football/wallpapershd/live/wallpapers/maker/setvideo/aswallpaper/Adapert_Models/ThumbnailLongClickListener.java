/*
 * Long-press handler that asks for confirmation to delete the wallpaper under the thumbnail. It
 * passes the item's link as the file path to WallpaperAdapter.DeleteFile.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models;

import android.view.View;

public final class ThumbnailLongClickListener implements View.OnLongClickListener {
    final WallpaperViewHolder holder;
    final WallpaperAdapter adapter;

    public ThumbnailLongClickListener(WallpaperViewHolder holder, WallpaperAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        WallpaperAdapter wallpaperAdapter = this.holder.adapter;
        wallpaperAdapter.DeleteFile(wallpaperAdapter.wallpapersModels.get(
                this.holder.getAdapterPosition()).link);
        // Returning true consumes the long press, so the normal click handler does not also fire.
        return true;
    }
}
