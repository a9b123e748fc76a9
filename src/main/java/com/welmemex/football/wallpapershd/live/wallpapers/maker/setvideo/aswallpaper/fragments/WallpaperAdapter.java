/*
 * Shows a list of WallpaperModel entries in a RecyclerView with two row kinds. An entry whose link
 * is exactly "banner" gets view type 1 and the medium-banner layout, and no data is bound to it.
 * Every other entry gets type 2 and a category cell that shows its name and an image Glide loads
 * from its link. A PlayerClickListener bound to the row's position is attached to that image.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models.WallpaperModel;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.R;

import java.util.ArrayList;

public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    final WallpapersFragment fragment;
    /**
     * The list passed in is used directly, not copied, so whoever changes it must notify this
     * adapter.
     */
    final ArrayList<WallpaperModel> modelWallpapers;

    public WallpaperAdapter(WallpapersFragment wallpapersFragment, Context context, ArrayList arrayList) {
        this.fragment = wallpapersFragment;
        this.context = context;
        this.modelWallpapers = arrayList;
    }

    @Override
    public int getItemCount() {
        ArrayList<WallpaperModel> arrayList = this.modelWallpapers;
        if (arrayList != null) {
            return arrayList.size();
        }
        // A null list counts as zero items.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        ArrayList<WallpaperModel> arrayList = this.modelWallpapers;
        // Example: link "banner" gives 1 and any other link gives 2. The equals call is made on
        // link, so a null link throws NullPointerException.
        return (arrayList == null || !arrayList.get(position).link.equals("banner")) ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            // Type-1 rows take no data from the list, so binding stops here.
            return;
        }
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            categoryViewHolder.categoryName.setText(this.modelWallpapers.get(position).name);
            // DiskCacheStrategy.ALL keeps both the downloaded and the transformed image on disk.
            // The loading_ drawable is shown until the image arrives.
            Glide.with(this.context).load(this.modelWallpapers.get(position).link).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.loading_).into(categoryViewHolder.category_image);
            // A new listener is made on every bind, so a recycled cell always reports the position
            // it last showed.
            categoryViewHolder.category_image.setOnClickListener(new PlayerClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            // Because the layout is inflated with a null parent, its root layout_ attributes are
            // not applied; LayoutInflater needs a parent to build them.
            return new BannerViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.model_medium_banner, (ViewGroup) null));
        }
        return new CategoryViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.model_categories, (ViewGroup) null));
    }
}
