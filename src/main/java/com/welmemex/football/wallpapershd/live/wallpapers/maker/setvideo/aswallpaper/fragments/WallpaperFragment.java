/*
 * Shows a three-column grid of wallpapers read from a Firebase Realtime Database node, along with
 * a no-internet view and progress indicators. newInstance stores the "isPremium" argument and
 * onCreate reads it into isVideoWallpaper. That flag picks the node "LiveVideoWallpapers" or
 * "Football Wallpaper" in onCreateView, and the adapter reads it later. onCreateView wires the
 * grid, its span lookup and its scroll listener, then posts internetRunnable one second later.
 * LoadWallpapers hands a listener to the database reference, and AddMoreData schedules another
 * step two seconds later; each of these helpers is built with this fragment.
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

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models.WallpaperModel;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.IdResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.LayoutResources;

import java.util.ArrayList;

public class WallpaperFragment extends Fragment {

    Context context;
    LinearLayout animationView;
    ProgressBar progressBar;
    ProgressBar addingWallpaper;
    private DatabaseReference reference;
    WallpaperAdapter2 adapterWallpapers;
    RecyclerView recyclerView;
    /**
     * Must be set before onCreateView runs, since the database node is chosen there; onCreate does
     * this from the arguments.
     */
    boolean isVideoWallpaper = false;
    ArrayList<WallpaperModel> arrayList;
    ArrayList<WallpaperModel> arrayListAds;
    /**
     * Created once per fragment instance; onCreateView posts this same object each time the view
     * is made.
     */
    Runnable internetRunnable = new InternetCheckRunnable2(this);
    boolean isScrolling =false;

    public WallpaperFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(LayoutResources.fragment_wallpapers, container, false);
        context = getContext();

        animationView = view.findViewById(IdResources.no_internet);
        progressBar = view.findViewById(IdResources.progress_bar);
        addingWallpaper = view.findViewById(IdResources.addingWallpaper);

        // Relies on onCreate having read the argument already, which holds because the fragment
        // lifecycle calls onCreate before onCreateView.
        if (this.isVideoWallpaper) {
            reference = FirebaseDatabase.getInstance().getReference("LiveVideoWallpapers");
        } else {
            reference = FirebaseDatabase.getInstance().getReference("Football Wallpaper");
        }
        recyclerView = view.findViewById(IdResources.recycler_wallpaper);


        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setSpanSizeLookup(new BannerSpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));


        // Fresh lists are made on every view creation, so a recreated view starts with no rows.
        arrayList = new ArrayList();
        arrayListAds = new ArrayList();


        // The progress bar is shown only when a network is up at creation; otherwise it keeps the
        // layout's own visibility.
        if(CheckInternet(context)){
            progressBar.setVisibility(View.VISIBLE);
        }

        // Check the connection and load wallpapers after a short delay
        Handler handler = new Handler();
        // A no-argument Handler binds to the calling thread's looper, here the main thread, so the
        // runnable runs there after 1000 ms.
        handler.postDelayed(internetRunnable, 1000);


        return view;
    }



    final void AddMoreData() {
        // Each call schedules its own LoadMoreRunnable, so two calls within two seconds queue two
        // of them.
        new Handler().postDelayed(new LoadMoreRunnable(this), 2000);

    }

    /**
     * Returns false for a null context, a missing ConnectivityManager, no active network, or an
     * active network that is not connected; only a connected active network gives true.
     */
    final boolean CheckInternet(Context ctx) {
        if (ctx != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    final void LoadWallpapers() {

        // reference is set only in onCreateView, so this must not run before the view has been
        // created.
        reference.e(new WallpaperDataListener(this));

    }


    public static WallpaperFragment newInstance(boolean isPremium) {
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle args = new Bundle();
        args.putBoolean("isPremium", isPremium);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Gives view-model factories empty extras rather than ones built from this fragment's
        // arguments.
        return CreationExtras.Empty.INSTANCE;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the flag stays false and the picture node "Football Wallpaper" is
        // used.
        if (getArguments() != null) {
            isVideoWallpaper = getArguments().getBoolean("isPremium");
        }
    }
}
