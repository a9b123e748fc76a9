/*
 * Feeds a wallpaper grid from a list of WallpaperModel. Any entry whose link is "banner" becomes
 * an ad row, and every other entry becomes an image tile loaded by Glide. getItemViewType returns
 * 1 or 2, onCreateViewHolder builds the holder for that type, and onBindViewHolder fills only the
 * tiles. ShowWallpaper looks in the app's files directory for a saved copy and passes that outcome
 * to the preview screen. The fragment's isVideoWallpaper flag is read at each step to pick .mp4 or
 * .jpg and to show or hide the video badge.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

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
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityOnlinePreview;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class WallpaperAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating rows, for Glide and for starting the preview activity; BannerViewHolder2
     * also reads it directly.
     */
    Context context;
    /**
     * The adapter keeps the caller's list itself, so rows follow whatever that list holds when
     * they are counted and bound.
     */
    public ArrayList<WallpaperModel> modelWallpapers;
    final WallpaperFragment fragment;


    public WallpaperAdapter2(WallpaperFragment fragment, Context context, ArrayList<WallpaperModel> modelWallpapers) {
        super();
        this.fragment = fragment;

        this.context = context;
        this.modelWallpapers = modelWallpapers;

    }

    /**
     * Returns the path of the first non-empty file in the app's files directory whose name is
     * name, then digits, then .mp4 (video) or .jpg. Returns "" on no match, which ShowWallpaper
     * reads as not downloaded.
     */
    private String CheckAlreadyDownloaded(String name) {

        File dir = this.context.getFilesDir();
        String extension = ".jpg";

        if(fragment.isVideoWallpaper){
            extension = ".mp4";
        }

        if (dir != null) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i <= files.length - 1; ++i) {
                    if (files[i].length() > 0L) {
                        // The digits are the ones createTempFile adds, as in "goal48213.jpg".
                        if (files[i].getAbsolutePath().endsWith(extension) && files[i].getName().matches(Pattern.quote(name) + "\\d+" + Pattern.quote(extension))) {
                            return files[i].getAbsolutePath();
                        }
                    }
                }
            }
        }
        return "";
    }

    final void ShowWallpaper(String wallpaperLink, String name) {

        boolean alreadyDownloaded;

        String path = CheckAlreadyDownloaded(name);

        alreadyDownloaded = !path.equals("");

        Intent intent = new Intent(this.context, ActivityOnlinePreview.class);
        intent.putExtra("wallpaperLink", wallpaperLink);
        intent.putExtra("name", name);
        intent.putExtra("checkIfVideo",fragment.isVideoWallpaper);
        // Only whether a saved file was found reaches the preview screen; the path that
        // CheckAlreadyDownloaded returned is not sent.
        intent.putExtra("isSavedWallpaper",alreadyDownloaded);

        this.context.startActivity(intent);


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        ArrayList<WallpaperModel> arrl = this.modelWallpapers;
        if (arrl != null) {
            return arrl.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        ArrayList<WallpaperModel> arrl1 = this.modelWallpapers;
        // Example: links [url1, "banner", url2] give types 2, 1, 2. The match is exact and
        // case-sensitive, so "Banner" is a tile.
        if (arrl1 != null && modelWallpapers.get(position).link.equals("banner")) {
            return 1;
        }
        return 2;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder.getItemViewType() ==1){
            // Banner rows have nothing to bind
            return;
        }
        if (holder instanceof WallpaperViewHolder) {
            WallpaperViewHolder wvh = (WallpaperViewHolder) holder;

            // Visibility is set in both directions on every bind, so the badge follows the
            // fragment's flag rather than whatever the layout or an earlier bind left.
            if(fragment.isVideoWallpaper) {
                ((WallpaperViewHolder) holder).img_videothumb.setVisibility(View.VISIBLE);
            }
            else
                ((WallpaperViewHolder) holder).img_videothumb.setVisibility(View.GONE);

            // DiskCacheStrategy.ALL keeps both the fetched data and the resized result on disk, so
            // scrolling back can reuse them. The loading_ drawable shows until the image arrives.
            Glide.with(context).load(this.modelWallpapers.get(position).link).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(DrawableResources.loading_).into(((WallpaperViewHolder) holder).btn_wallpaper);

            ((WallpaperViewHolder) holder).btn_wallpaper.setOnClickListener(new WallpaperClickListener(this,position));


        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Only type 1 gives a banner row; any other value, including 2, builds a wallpaper tile.
        if (viewType == 1) {
            v = LayoutInflater.from(this.context).inflate(LayoutResources.model_medium_banner, null);
            return new BannerViewHolder2(this, v);
        } else {
            v = LayoutInflater.from(this.context).inflate(LayoutResources.model_wallpaper, null);
            return new WallpaperViewHolder(this, v);
        }
    }

}
