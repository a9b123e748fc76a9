/*
 * RecyclerView adapter for the saved wallpapers list owned by SavedWallpapersFragment.
 * onCreateViewHolder inflates a thumbnail row, and its WallpaperViewHolder wires the tap and
 * long-press listeners. onBindViewHolder loads each model's link into the image with Glide and
 * shows a video marker for video items. Deletion runs through DeleteFile, whose confirm listener
 * removes the file and calls the fragment's FetchWallpaper to reload. The listeners reach the
 * context, list and fragment through these package-private fields.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.DrawableResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.LayoutResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments.SavedWallpapersFragment;

import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<WallpaperModel> wallpapersModels;
    SavedWallpapersFragment savedWallpaper;
    /**
     * Builds a Yes/No dialog: Yes goes to DeleteConfirmListener with this path, and No goes to
     * DeleteCancelListener, which only dismisses.
     */
    public void DeleteFile(final String path) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete");
        builder.setMessage("Do you want to delete");
        builder.setPositiveButton("Yes", new DeleteConfirmListener(this, path));
        DeleteCancelListener cancelListener = new DeleteCancelListener(this);
        builder.setNegativeButton("No", cancelListener);
        builder.create();
        builder.create().show();
    }

    public WallpaperAdapter(Context context, List<WallpaperModel> list, SavedWallpapersFragment fragment) {
        this.context = context;
        this.wallpapersModels = list;
        this.savedWallpaper = fragment;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return wallpapersModels != null ? wallpapersModels.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == 1) {
            return;
        }
        if (viewHolder instanceof WallpaperViewHolder) {
            WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) viewHolder;
            // The marker is shown for video models and set to GONE otherwise, so a recycled row
            // does not keep a stale marker.
            wallpaperViewHolder.VideoThumb.setVisibility(wallpapersModels.get(position).isVideo ? View.VISIBLE : View.GONE);
            // Glide caches both original and transformed images on disk and shows the loading
            // drawable until the link finishes loading.
            RequestBuilder load = (RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(wallpapersModels.get(position).link)
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .placeholder(DrawableResources.loading_);
            load.into(wallpaperViewHolder.imageView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(LayoutResources.model_wallpaper, null);
        return new WallpaperViewHolder(this,inflate);
    }
}
