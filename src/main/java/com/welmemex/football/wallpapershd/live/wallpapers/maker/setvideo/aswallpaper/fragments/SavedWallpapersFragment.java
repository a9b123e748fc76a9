/*
 * Shows the wallpapers saved in the app's private files directory in a three-column grid, or an
 * empty-state layout when none are found. onCreateView sets up the views and the list, then calls
 * FetchWallpaper to scan the directory. FetchWallpaper runs again each time the fragment becomes
 * visible to the user while resumed. Each scan refills the list in place, reverses it and, when it
 * is not empty, attaches a new adapter.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models.WallpaperAdapter;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models.WallpaperModel;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class SavedWallpapersFragment extends Fragment {
    /**
     * A new adapter is made on each non-empty scan. This reference is kept so that an empty scan
     * can still notify the last one.
     */
    private WallpaperAdapter adapter;
    /**
     * This one list object is shared with the adapter and refilled in place by each scan. It must
     * be created in onCreateView before FetchWallpaper first runs.
     */
    private ArrayList<WallpaperModel> arrayList;
    private Context context;
    private RelativeLayout not_wallpaper;
    private RecyclerView recyclerView;

    /**
     * Scans getFilesDir(). A non-empty .jpg file becomes an entry with third argument false. A
     * non-empty .mp4 file other than file.mp4 becomes an entry with third argument true. It needs
     * context, recyclerView and not_wallpaper, which onCreateView sets.
     */
    public void FetchWallpaper() {
        int i = 0;
        this.arrayList.clear();
        File filesDir = this.context.getFilesDir();
        if (filesDir != null) {
            File[] listFiles = filesDir.listFiles();
            // If the listing is null or the directory is empty, the loop is skipped and the
            // empty-state branch below runs.
            if (listFiles != null && listFiles.length > 0) {
                while (i <= listFiles.length - 1) {
                    // Zero-length files are skipped. Example: a 0-byte photo.jpg is left out,
                    // while a 2 KB one is listed.
                    if (listFiles[i].length() > 0 && listFiles[i].getAbsolutePath().endsWith(".jpg")) {
                        this.arrayList.add(new WallpaperModel(listFiles[i].getAbsolutePath(), listFiles[i].getName(), false));
                    }
                    // Only the exact name file.mp4 is excluded; clip.mp4 or another file.mp4 in a
                    // subfolder path would be judged by name alone.
                    if (listFiles[i].length() > 0 && listFiles[i].getAbsolutePath().endsWith(".mp4") && !listFiles[i].getName().equals("file.mp4")) {
                        this.arrayList.add(new WallpaperModel(listFiles[i].getAbsolutePath(), listFiles[i].getName(), true));
                    }
                    i++;
                }
            }
        }
        ArrayList<WallpaperModel> arrayList = this.arrayList;
        // With no entries, the empty-state view is shown and the existing adapter, if any, is told
        // that its (cleared) list changed; no new adapter is set.
        if (arrayList == null || arrayList.size() <= 0) {
            this.not_wallpaper.setVisibility(View.VISIBLE);
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
            return;
        }
        // The list is reversed in place relative to the order listFiles returned. The adapter
        // receives this same object, so the next scan's clear also empties what it shows.
        Collections.reverse(this.arrayList);
        WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(this.context, this.arrayList, this);
        this.adapter = wallpaperAdapter;
        this.recyclerView.setAdapter(wallpaperAdapter);
        this.adapter.notifyDataSetChanged();
        // The empty-state view is hidden here because an earlier empty scan may have made it
        // visible.
        this.not_wallpaper.setVisibility(View.GONE);
    }

    @Override // androidx.fragment.app.Fragment
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View models created through this fragment get no default creation extras.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_saved_wallpaper, viewGroup, false);
        this.context = getContext();
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.saved_recycler);
        this.recyclerView = recyclerView;
        // Three columns; with no span lookup set, each entry fills one cell.
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
        this.not_wallpaper = (RelativeLayout) inflate.findViewById(R.id.no_wallpaper);
        this.arrayList = new ArrayList<>();
        // This is the first scan. setUserVisibleHint triggers later ones.
        FetchWallpaper();
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isResumed check stops FetchWallpaper from running before onCreateView has set the
        // context, views and list.
        if (isVisibleToUser && isResumed()) {
            FetchWallpaper();
        }
    }
}
