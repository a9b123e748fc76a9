/*
 * Turns a Firebase Realtime Database snapshot into the fragment's wallpaper lists. Each child
 * becomes a WallpaperModel in arrayList, which is reversed for video wallpapers and shuffled
 * otherwise. arrayListAds then repeats that list with a banner entry inserted every InlineCounter
 * items. A new adapter starts with the first 18 entries of arrayListAds, and LoadMoreRunnable
 * later pages in the rest.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.view.View;

import com.google.android.gms.internal.measurement.j6_2;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models.WallpaperModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class WallpaperDataListener implements ValueEventListener {
    final WallpaperFragment fragment;

    public WallpaperDataListener(WallpaperFragment wallpaperFragment) {
        this.fragment = wallpaperFragment;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A cancelled read hides the progress bar, leaving the list as it was.
        this.fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Both lists are cleared first, so they hold only this snapshot's entries and banners.
        this.fragment.arrayList.clear();
        this.fragment.arrayListAds.clear();
        Iterator iterator = new m7.a_2(snapshot, snapshot.a.iterator()).iterator();
        while (true) {
            j6_2 childIterator = (j6_2) iterator;
            if (!childIterator.hasNext()) {
                break;
            }
            WallpaperModel wallpaperModel = v7.b_2.b(((DataSnapshot) childIterator.next()).a.v.getValue(), WallpaperModel.class);
            this.fragment.arrayList.add(wallpaperModel);
        }
        if (this.fragment.isVideoWallpaper) {
            Collections.reverse(this.fragment.arrayList);
        } else {
            Collections.shuffle(this.fragment.arrayList);
        }
        // Example: with InlineCounter 4 and nine wallpapers w0 to w8, arrayListAds becomes w0 w1
        // w2 w3 B w4 w5 w6 w7 B w8, which is 11 entries. No banner comes first or last, and
        // InlineCounter must be nonzero.
        for (int i = 0; i <= this.fragment.arrayList.size() - 1; i++) {
            // every InlineCounter items an inline banner entry is inserted
            if (i != 0 && i % AdManager.InlineCounter == 0) {
                // The link "banner" is the marker that WallpaperAdapter.getItemViewType maps to
                // view type 1.
                this.fragment.arrayListAds.add(new WallpaperModel("banner", "banner"));
            }
            this.fragment.arrayListAds.add(this.fragment.arrayList.get(i));
        }
        WallpaperFragment wallpaperFragment = this.fragment;
        // The adapter gets a copy of up to the first 18 entries, so paging can add to its list
        // without changing arrayListAds. Example: with 11 entries, all 11 are shown; with 40,
        // entries 0 to 17 are shown.
        wallpaperFragment.adapterWallpapers = new WallpaperAdapter2(wallpaperFragment, wallpaperFragment.context, new ArrayList<>(this.fragment.arrayListAds.subList(0, Math.min(this.fragment.arrayListAds.size(), 18))));
        this.fragment.recyclerView.setAdapter(this.fragment.adapterWallpapers);
        // The progress bar is hidden only after the new adapter is in place.
        this.fragment.progressBar.setVisibility(View.GONE);
    }
}
