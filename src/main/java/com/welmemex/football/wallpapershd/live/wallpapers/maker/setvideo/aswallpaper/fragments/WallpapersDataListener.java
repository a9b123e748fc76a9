/*
 * Receives the wallpaper list from Firebase Realtime Database and rebuilds the fragment's grid
 * from it. On each change it clears both lists and decodes every child into a WallpaperModel in
 * arrayList. It then copies those models into arrayListAds, adding a "banner" placeholder after
 * every six wallpapers. A new WallpaperAdapter over arrayListAds replaces the old one, and the
 * progress bar is hidden.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.view.View;

import com.google.android.gms.internal.measurement.j6_2;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models.WallpaperModel;

import java.util.Iterator;

public final class WallpapersDataListener implements ValueEventListener {
    final WallpapersFragment fragment;

    public WallpapersDataListener(WallpapersFragment wallpapersFragment) {
        this.fragment = wallpapersFragment;
    }

    /**
     * A cancelled read hides the progress bar, leaving the list as it was.
     */
    @Override
    public final void onCancelled(DatabaseError databaseError) {
        this.fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        // Both lists are cleared first because onDataChange delivers the full snapshot each time;
        // without this, entries would be duplicated on every update.
        this.fragment.arrayList.clear();
        this.fragment.arrayListAds.clear();
        Iterator it = dataSnapshot.getChildren().iterator();
        while (true) {
            j6_2 childIterator = (j6_2) it;
            if (!childIterator.hasNext()) {
                break;
            }
            this.fragment.arrayList.add(((DataSnapshot) childIterator.next()).getValue(WallpaperModel.class));
        }
        // An empty snapshot leaves both lists empty and installs an adapter with no items.
        for (int i = 0; i <= this.fragment.arrayList.size() - 1; i++) {
            // Insert a banner placeholder after every six wallpapers
            if (i != 0 && i % 6 == 0) {
                // For 14 wallpapers, placeholders go before indexes 6 and 12, giving 16 entries;
                // no placeholder is added after the last item.
                this.fragment.arrayListAds.add(new WallpaperModel("banner", "banner"));
            }
            this.fragment.arrayListAds.add(this.fragment.arrayList.get(i));
        }
        WallpapersFragment wallpapersFragment = this.fragment;
        // A fresh adapter is built for each snapshot, and WallpaperSpanSizeLookup reads this
        // field, so span sizes follow the new list.
        wallpapersFragment.adapterWallpapers = new WallpaperAdapter(wallpapersFragment, wallpapersFragment.context, wallpapersFragment.arrayListAds);
        this.fragment.recyclerView.setAdapter(this.fragment.adapterWallpapers);
        this.fragment.progressBar.setVisibility(View.GONE);
    }
}
