/*
 * RecyclerView adapter for ActivityPlayers that shows WallpaperModel entries as Glide-loaded
 * thumbnails and turns entries whose link is "banner" into inline ad rows. Taps go through
 * WallpaperClickListener, which may show an interstitial before ShowWallpaper opens
 * ActivityOnlinePreview. That screen receives the item's link and name, the video flag, and
 * whether a matching file already exists in app storage. LoadMoreRunnable appends pages straight
 * into modelWallpapers.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models.WallpaperModel;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.DrawableResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.LayoutResources;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owning screen. Its isVideoWallpaper flag chooses between the .mp4 and .jpg extensions and
     * controls the video marker on each row.
     */
    final ActivityPlayers activity;
    /**
     * Used for inflation, Glide, file lookup and starting activities. WallpaperClickListener casts
     * it to Activity to show ads, so it must be an Activity.
     */
    Context context;
    /**
     * Public and changed from outside. A null list counts as empty in getItemCount.
     */
    public ArrayList<WallpaperModel> modelWallpapers;

    public WallpaperAdapter(ActivityPlayers activity, Context context, ArrayList<WallpaperModel> modelWallpapers) {
        this.activity = activity;
        this.context = context;
        this.modelWallpapers = modelWallpapers;
    }


    /**
     * Returns the path of the first non-empty file in the app's files directory whose name is
     * picName, then the digits createTempFile adds, then .jpg (.mp4 for video wallpapers), or "" if
     * none matches. So picName "goal" matches "goal2.jpg" but not "goalkeeper2.jpg".
     */
    private String CheckAlreadyDownloaded(String picName) {
        File directory = context.getFilesDir();
        String Extension = ".jpg";
        if (activity.isVideoWallpaper) {
            Extension = ".mp4";
        }
        File[] downloadedFiles = null;
        if (directory != null) {
            downloadedFiles = directory.listFiles();
        }
        if (downloadedFiles != null && downloadedFiles.length > 0) {
            for (int i = 0; i <= downloadedFiles.length - 1; i++) {
                if (downloadedFiles[i].length() > 0 && downloadedFiles[i].getAbsolutePath().endsWith(Extension) && downloadedFiles[i].getName().matches(Pattern.quote(picName) + "\\d+" + Pattern.quote(Extension))) {
                    return downloadedFiles[i].getAbsolutePath();
                }
            }
        }
        return "";
    }

    void ShowWallpaper(String url, String name) {
        String downloadedWallpaper = CheckAlreadyDownloaded(name);
        Intent intent = new Intent(context, ActivityOnlinePreview.class);
        intent.putExtra("wallpaperLink", url);
        intent.putExtra("name", name);
        intent.putExtra("checkIfVideo", activity.isVideoWallpaper);

        // Only whether the lookup found a file reaches the intent; the found path itself is not
        // passed on.
        intent.putExtra("isSavedWallpaper", !downloadedWallpaper.equals(""));

        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        if (modelWallpapers != null) {
            return modelWallpapers.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (modelWallpapers != null) {
            // Type 1 marks a banner placeholder, and any other link is type 2. With a null list
            // the count is 0, so RecyclerView never asks for a type.
            if (modelWallpapers.get(position).link.equals("banner")) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Banner rows need no binding, because the ad was attached when BannerViewHolder was
        // built.
        if (holder.getItemViewType() == 1) {

        } else {
            if (holder instanceof WallpaperViewHolder) {
                WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
                // Set in both branches because holders are reused across items and would otherwise
                // keep the previous state.
                if (activity.isVideoWallpaper) {
                    viewHolder.img_videothumb.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.img_videothumb.setVisibility(View.GONE);
                }

                // DiskCacheStrategy.ALL keeps both the original and the resized image on disk. The
                // placeholder shows until the load finishes.
                Glide.with(context).load(modelWallpapers.get(position).link)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(DrawableResources.loading_).into(viewHolder.btn_wallpaper);

                // A new listener is made on each bind and captures this position. The item is
                // looked up again in modelWallpapers at click time.
                viewHolder.btn_wallpaper.setOnClickListener(new WallpaperClickListener(this, position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Inflated with no parent, so the layout root's layout_ attributes are not applied
            // against the RecyclerView.
            View view = LayoutInflater.from(context).inflate(LayoutResources.model_medium_banner, null);
            return new BannerViewHolder(this, view);
        } else {
            View view = LayoutInflater.from(context).inflate(LayoutResources.model_wallpaper, null);
            return new WallpaperViewHolder(this, view);
        }
    }

}
