/*
 * Hosts the online wallpaper grid. onCreateView sets up the views, Firebase Analytics, a Realtime
 * Database reference to "PlayersList" and a two-column grid sized by WallpaperSpanSizeLookup, then
 * posts internetRunnable to run after 100 ms. LoadWallpapers attaches a WallpapersDataListener to
 * that reference, and SetFirebaseAnalytics logs item events. The package-visible fields are the
 * state these helpers share.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models.WallpaperModel;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.R;

import java.util.ArrayList;

public class WallpapersFragment extends Fragment {
    WallpaperAdapter adapterWallpapers;
    LinearLayout animationView;
    ArrayList<WallpaperModel> arrayList;
    ArrayList<WallpaperModel> arrayListAds;
    Context context;
    private FirebaseAnalytics analytics;
    /**
     * Made together with the fragment and posted from onCreateView.
     */
    Runnable internetRunnable = new InternetCheckRunnable(this);
    ProgressBar progressBar;
    private DatabaseReference reference;
    RecyclerView recyclerView;

    /**
     * Returns true only when the context, the connectivity service and an active network are all
     * present and that network reports connected. If any of them is missing, the result is false.
     */
    final boolean CheckInternet(Context context) {
        ConnectivityManager connectivityManager;
        NetworkInfo activeNetworkInfo;
        return (context == null || (connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)) == null || (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) == null || !activeNetworkInfo.isConnected()) ? false : true;
    }

    final void LoadWallpapers() {
        // reference is set in onCreateView, so calling this before onCreateView throws
        // NullPointerException.
        this.reference.e(new WallpapersDataListener(this));
    }

    final void SetFirebaseAnalytics(String itemId, String itemName) {
        // Any Exception, including one from analytics being null before onCreateView, is swallowed
        // so a logging failure does not reach the caller.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", itemId);
            bundle.putString("item_name", itemName);
            // content_type is "image" for every event, whatever the item.
            bundle.putString("content_type", "image");
            this.analytics.a(bundle, itemName);
        } catch (Exception ignored) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_wallpapers, viewGroup, false);
        this.context = getContext();
        this.animationView = (LinearLayout) inflate.findViewById(R.id.no_internet);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.progress_bar);
        this.analytics = FirebaseAnalytics.getInstance(this.context);
        this.reference = FirebaseDatabase.getInstance().getReference("PlayersList");
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_wallpaper);
        // Two columns; WallpaperSpanSizeLookup decides how many of them each entry fills.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 2);
        gridLayoutManager.setSpanSizeLookup(new WallpaperSpanSizeLookup(this));
        this.recyclerView.setLayoutManager(gridLayoutManager);
        // Both lists are created before the runnable is posted, so anything it starts finds them
        // non-null.
        this.arrayList = new ArrayList<>();
        this.arrayListAds = new ArrayList<>();
        boolean CheckInternet = CheckInternet(this.context);
        // The progress bar is shown only if a connection exists now; otherwise it keeps its state
        // from the layout.
        if (CheckInternet) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        // The no-argument Handler posts to this thread's looper. The runnable runs at least 100 ms
        // later, after this method has returned the view.
        new Handler().postDelayed(this.internetRunnable, 100);
        return inflate;
    }
}
