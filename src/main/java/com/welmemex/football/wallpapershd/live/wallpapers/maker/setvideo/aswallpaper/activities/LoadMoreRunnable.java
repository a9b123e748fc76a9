/*
 * Pages items from ActivityPlayers.arrayListAds into the wallpaper adapter's list and hides the
 * adding-wallpaper indicator first.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.view.View;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models.WallpaperModel;

import java.util.ArrayList;
import java.util.List;

public final class LoadMoreRunnable implements Runnable {

    final ActivityPlayers activity;

    public LoadMoreRunnable(ActivityPlayers activity) {
        this.activity = activity;
    }

    // Appends the next page of up to 15 wallpapers to the adapter.
    @Override
    public void run() {
        activity.addingWallpaper.setVisibility(View.GONE);

        // The number of items already shown doubles as the read offset into arrayListAds. This
        // holds only while the adapter list is filled solely from that source, in order.
        int start = activity.adapterWallpapers.modelWallpapers.size();
        int end = start + 15;

        // Example with 40 source items: successive runs add 0–14, 15–29, then 30–39 (end clipped
        // from 45 to 40), and after that do nothing.
        if (start < activity.arrayListAds.size()) {
            end = Math.min(end, activity.arrayListAds.size());
            List<WallpaperModel> newModels = new ArrayList<>(activity.arrayListAds.subList(start, end));
            activity.adapterWallpapers.modelWallpapers.addAll(newModels);
            activity.adapterWallpapers.notifyItemRangeInserted(start, newModels.size());
        }
    }
}
