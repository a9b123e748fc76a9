/*
 * Turns each query result into the grid's data. It rebuilds arrayList from the snapshot's
 * children, reverses it, interleaves banner placeholders into arrayListAds, then gives a fresh
 * WallpaperAdapter at most the first 18 entries. PaginationScrollListener later compares the
 * adapter's size against arrayListAds. Both lists are cleared first, so a repeated callback
 * replaces the data rather than appending.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models.WallpaperModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class WallpapersDataListener implements ValueEventListener {
    final ActivityPlayers players;

    public WallpapersDataListener(ActivityPlayers players) {
        this.players=players;
    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        this.players.arrayList.clear();
        this.players.arrayListAds.clear();

        Iterable snapShots = snapshot.a;
        Iterator children = new m7.a_2(snapshot, snapShots.iterator()).iterator();
        while (children.hasNext()) {
            DataSnapshot childSnapshot = (DataSnapshot) children.next();
            // Each child becomes one WallpaperModel, kept in snapshot order until the reverse
            // below.
            WallpaperModel model = v7.b_2.b(childSnapshot.a.v.getValue(), WallpaperModel.class);
            this.players.arrayList.add(model);
        }

        // Reversing puts the last child returned first.
        Collections.reverse(this.players.arrayList);
        int arraySize = this.players.arrayList.size();
        for (int i = 0; i <= arraySize - 1; i++) {
            if(!(i == 0)) {
                // Index 0 is skipped because 0 % n is 0; if InlineCounter were 4, banners would go
                // before items 4, 8 and so on. A zero InlineCounter would throw
                // ArithmeticException.
                if (i % AdManager.InlineCounter == 0) {
                    this.players.arrayListAds.add(new WallpaperModel("banner", "banner"));
                }
            }
            this.players.arrayListAds.add(this.players.arrayList.get(i));
        }

        // Caps the first page at 18 entries: 10 entries show all 10, while 30 show the first 18.
        int MaxValue=Math.min(this.players.arrayListAds.size(), 18);
        List<WallpaperModel> partialList = this.players.arrayListAds.subList(0, MaxValue);
        // subList is a view backed by arrayListAds, so copying it keeps the adapter's list
        // independent of later clears and additions on arrayListAds.
        ArrayList<WallpaperModel> myArrayList = new ArrayList<>(partialList);

        // A new adapter is built on each callback and replaces the previous one on the grid.
        this.players.adapterWallpapers = new WallpaperAdapter(this.players, this.players.context, myArrayList);
        this.players.recyclerView.setAdapter(this.players.adapterWallpapers);
        this.players.progressBar.setVisibility(View.GONE);
    }
    /**
     * A cancelled read hides the progress bar, leaving the list as it was.
     */
    @Override
    public void onCancelled(DatabaseError error) {
        this.players.progressBar.setVisibility(View.GONE);
    }
}
