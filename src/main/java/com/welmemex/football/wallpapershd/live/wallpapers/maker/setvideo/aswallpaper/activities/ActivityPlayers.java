/*
 * Shows a three-column grid of wallpapers for the player named in the "PlayerName" extra of the
 * launching intent. onCreate sets up the toolbar, the grid, the span lookup and the scroll
 * listener. It then hands off to InternetCheckRunnable, which calls LoadWallpapers once the device
 * is online. LoadWallpapers queries the "Football Wallpaper" database node and passes the results
 * to WallpapersDataListener, which fills arrayList and arrayListAds and assigns adapterWallpapers.
 * PaginationScrollListener and WallpaperSpanSizeLookup read those shared fields, and only
 * WallpapersDataListener assigns adapterWallpapers.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models.WallpaperModel;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.DrawableResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.IdResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.LayoutResources;

import java.util.ArrayList;

public class ActivityPlayers extends AppCompatActivity {
    /**
     * Set to this in onCreate; CheckInternet, InternetCheckRunnable and the adapter constructor
     * all read it.
     */
    Context context;
    RecyclerView recyclerView;
    /**
     * progressBar covers the first load; PaginationScrollListener shows addingWallpaper when it
     * requests another page.
     */
    ProgressBar progressBar,addingWallpaper;
    private DatabaseReference reference;
    /**
     * Filled from the "PlayerName" extra and used both as the toolbar title and as the query
     * bound; it stays null when the intent carries no extras.
     */
    private String PlayerName;
    WallpaperAdapter adapterWallpapers;
    /**
     * Holds the query results after WallpapersDataListener reverses them, so the last child
     * returned comes first.
     */
    ArrayList<WallpaperModel> arrayList;
    /**
     * Holds arrayList with banner placeholders interleaved; the adapter starts with at most its
     * first 18 entries, and pagination compares against its full size.
     */
    ArrayList<WallpaperModel> arrayListAds;
    boolean isVideoWallpaper = false;
    /**
     * Posted from onCreate; this runnable is what triggers LoadWallpapers.
     */
    Runnable internetRunnable=new InternetCheckRunnable(this);
    LinearLayout animationView;
    /**
     * PaginationScrollListener raises this when the grid reaches its bottom and lowers it when it
     * requests a page.
     */
    boolean isScrolling = false;

    /**
     * Sets up the views and the grid, then defers the connectivity check and the first load by 100
     * ms to InternetCheckRunnable.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.fragment_wallpapers);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            PlayerName = b.getString("PlayerName");
        }

        Toolbar myToolbar = findViewById(IdResources.player_toolbar);
        myToolbar.setVisibility(View.VISIBLE);
        myToolbar.setTitle(PlayerName);
        myToolbar.setNavigationIcon(DrawableResources.ic_back);
        setSupportActionBar(myToolbar);

        myToolbar.setNavigationOnClickListener(new PlayersBackListener(this));

        context =this;
        animationView=findViewById(IdResources.no_internet);
        progressBar =findViewById(IdResources.progress_bar);
        addingWallpaper =findViewById(IdResources.addingWallpaper);

        reference = FirebaseDatabase.getInstance().getReference("Football Wallpaper");
        recyclerView =findViewById(IdResources.recycler_wallpaper);
        // Three columns; WallpaperSpanSizeLookup lets view type 1 fill a whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new WallpaperSpanSizeLookup(this));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(new PaginationScrollListener(this));
        arrayList =new ArrayList<>();
        arrayListAds= new ArrayList<>();

        // The spinner appears here only when the device is online at start; otherwise
        // InternetCheckRunnable shows it once a connection is seen.
        if(CheckInternet(context)){progressBar.setVisibility(View.VISIBLE);}
        // Handler() binds to the looper of the calling thread, and onCreate runs on the main
        // thread, so the runnable runs where it may touch views.
        new Handler().postDelayed(internetRunnable,100);
    }

    // Queries the wallpapers ordered by "category" starting and ending at PlayerName
    @SuppressLint("NotifyDataSetChanged")
    final void LoadWallpapers() {
        // Builds the query in three stages: ordering by the "category" child, then a start bound,
        // then an end bound. Each stage assigns to the params object returned from the previous
        // stage, and a failed check throws IllegalArgumentException with the message shown beside
        // it.
        Query query = reference;
        u7.l_2.a("category");
        if (query.v) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        r7.f_2 orderPath = new r7.f_2("category");
        if (orderPath.x == 0) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        z7.t childIndex = new z7.t(orderPath);
        r7.k_2 repo = query.w;
        r7.f_2 path = query.x;
        w7.e_2 orderedParams = query.y.a();
        orderedParams.g = childIndex;
        u7.k_2.b("Validation of queries failed.", orderedParams.h());
        // Start and end both use this value, so only children whose category equals PlayerName
        // match; for "X" the range runs from "X" to "X".
        String value = PlayerName;

        if (orderedParams.g()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with startAt() or startAfter()");
        }
        if (orderedParams.e()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with endAt() or endBefore()");
        }
        z7.s_2 startNode;
        // A null PlayerName takes the else branch instead of being wrapped with the value, and the
        // end bound below makes the same choice.
        if (value != null) {
            startNode = new z7.w_2(z7.j_2.z, value);
        } else {
            startNode = z7.j_2.z;
        }
        if (!startNode.s() && !startNode.isEmpty()) {
            throw new IllegalArgumentException("Can only use simple values for startAt() and startAfter()");
        }
        if (orderedParams.g()) {
            throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
        }
        u7.k_2.c(startNode.s() || startNode.isEmpty());
        u7.k_2.c(!(startNode instanceof z7.o_2));
        w7.e_2 startParams = orderedParams.a();
        startParams.c = startNode;
        startParams.d = null;
        Query.g(startParams);
        Query.h(startParams);
        u7.k_2.c(startParams.h());
        u7.k_2.b("Validation of queries failed.", startParams.h());

        z7.s_2 endNode;
        if (value != null) {
            endNode = new z7.w_2(z7.j_2.z, value);
        } else {
            endNode = z7.j_2.z;
        }
        if (!endNode.s() && !endNode.isEmpty()) {
            throw new IllegalArgumentException("Can only use simple values for endAt()");
        }
        if (startParams.e()) {
            throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        }
        u7.k_2.c(endNode.s() || endNode.isEmpty());
        u7.k_2.c(!(endNode instanceof z7.o_2));
        w7.e_2 endParams = startParams.a();
        endParams.e = endNode;
        endParams.f = null;
        Query.g(endParams);
        Query.h(endParams);
        u7.k_2.c(endParams.h());

        // Results go to WallpapersDataListener, which fills the lists and installs the adapter.
        new Query(repo, path, endParams, true).e(new WallpapersDataListener(this));
    }

    /**
     * Called by PaginationScrollListener after it shows addingWallpaper; LoadMoreRunnable runs on
     * the main thread 2000 ms later.
     */
    final void AddMoreData(){
       new Handler().postDelayed(new LoadMoreRunnable(this),2000);
    }

    /**
     * Returns true only when the context is non-null, the connectivity service exists and the
     * active network reports connected; any missing piece yields false.
     */
    final boolean CheckInternet(Context con) {
        boolean Connected = false;
        if (con != null) {
            ConnectivityManager connectivity = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    Connected = true;
                }
            }
        }
        return Connected;
    }
}
