/*
 * Robolectric tests for the wallpaper lists. setUp writes a JSON database to a temporary file and
 * points the database.file system property at it. The file holds 20 football wallpapers, 3 live
 * ones and 7 players. The tests then check what the lists are expected to show: shuffling or
 * reversing, inline banners spread through the grid, paging on scroll, the offline retry, and the
 * intents opened by taps, counted against AdManager's ad counters. Each test builds its screen,
 * steps the main looper with idle, and reads started intents from the activity's shadow.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import static com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AppSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityHome;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityOnlinePreview;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityPlayers;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments.WallpaperFragment;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments.WallpapersFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

/** J8 and J9 wallpaper tabs, J10 wallpaper taps, J11 categories, J12 a player's wallpapers. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperListTest {
    /**
     * Holds the JSON database file for the test; JUnit deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Runs before the JSON is written, so each test starts from AppSupport's reset state.
        AppSupport.reset();
        // 20 wallpapers (every third a "Striker" one), 3 live ones, 7 players.
        StringBuilder json = new StringBuilder("{\"Football Wallpaper\": {");
        for (int i = 0; i < 20; i++) {
            json.append(i == 0 ? "" : ",").append(String.format("\"w%02d\": {\"link\": \"file:///none/w%02d.png\", \"name\": \"wall%02d\", \"category\": \"%s\"}", i, i, i, i % 3 == 0 ? "Striker" : "Keeper"));
        }
        json.append("}, \"LiveVideoWallpapers\": {\"l1\": {\"link\": \"file:///none/l1.mp4\", \"name\": \"live1\"}, \"l2\": {\"link\": \"file:///none/l2.mp4\", \"name\": \"live2\"}, \"l3\": {\"link\": \"file:///none/l3.mp4\", \"name\": \"live3\"}}, \"PlayersList\": {");
        for (int i = 0; i < 7; i++) {
            json.append(i == 0 ? "" : ",").append(String.format("\"p%d\": {\"link\": \"file:///none/p%d.png\", \"name\": \"Player%d Name\"}", i, i, i));
        }
        // The counts asserted below depend on the app reading this file through the database.file
        // property.
        System.setProperty("database.file", AppSupport.write(tmp.newFile(), json.append("}}").toString()).getPath());
    }

    private static ActivityHome home() throws InterruptedException {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Builds the home screen, waits for the lists to load, and drains the permission-request
        // intent.
        idle(1500);
        started(home); // the permission request
        return home;
    }

    /**
     * WallpaperFragment is attached twice: the football tab with isPremium false and the live tab
     * with true. A fragment without arguments matches whichever flag is asked for.
     */
    private static Fragment tab(ActivityHome home, Class<?> type, boolean video) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && (fragment.getArguments() == null || fragment.getArguments().getBoolean("isPremium") == video)) {
                return fragment;
            }
        }
        throw new AssertionError(type);
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(IdResources.recycler_wallpaper);
    }

    /** Creates and binds the holder of one row, as the list does when it shows the row. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Calling the adapter directly binds rows the grid has not laid out. Passing the row's
        // view type makes banner positions get a banner holder.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static Intent started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void footballTabShufflesInsertsBannersAndPages() throws Exception {
        // With InlineCounter 6, a banner goes before every sixth wallpaper. The 20 wallpapers then
        // sit at 0-5, 7-12, 14-19 and 21-22, with banners at positions 6, 13 and 20, for 23
        // entries.
        AdManager.InlineCounter = 6;
        RecyclerView list = list(tab(home(), WallpaperFragment.class, false));
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // 20 wallpapers with a banner before the 7th, 13th and 19th: 23 entries, 18 shown first.
        assertEquals(18, adapter.getItemCount());
        for (int i = 0; i < 18; i++) {
            assertEquals(i == 6 || i == 13 ? 1 : 2, adapter.getItemViewType(i));
        }
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // A banner spans all 3 columns of the grid; a wallpaper takes 1.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(6));
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(7));

        // Scrolling to the end asks for the next page. It must not have arrived after idling 1900,
        // but must have after 2100 in total, bringing the count to 23.
        list.scrollBy(0, 100000);
        idle(1900);
        assertEquals(18, adapter.getItemCount());
        idle(200);
        assertEquals(23, adapter.getItemCount());
    }

    @Test
    public void offlineTabShowsNoInternetAndRetriesEverySecond() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Saves the current network so it can be restored after the screen has been built while
        // offline.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Fragment football = tab(home(), WallpaperFragment.class, false);
        assertEquals(View.VISIBLE, football.getView().findViewById(IdResources.no_internet).getVisibility());
        // While offline, the no-internet view shows and no adapter is set. Within about a second
        // of the network returning, a retry loads the first 18 entries.
        assertNull(list(football).getAdapter());
        shadowOf(cm).setActiveNetworkInfo(online);
        idle(1100);
        assertEquals(View.GONE, football.getView().findViewById(IdResources.no_internet).getVisibility());
        assertEquals(18, list(football).getAdapter().getItemCount());
    }

    @Test
    public void liveTabIsReversedWithTheVideoBadge() throws Exception {
        // The live tab holds the 3 live wallpapers without banners. Row 0 is live3, so l1 to l3
        // appear in reverse, and the row shows the video badge.
        RecyclerView list = list(tab(home(), WallpaperFragment.class, true));
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals(View.VISIBLE, first.findViewById(IdResources.img_videothumb).getVisibility());
        first.findViewById(IdResources.image1).performClick();
        Intent preview = started((android.app.Activity) list.getContext());
        assertEquals("live3", preview.getStringExtra("name"));
        assertTrue(preview.getBooleanExtra("checkIfVideo", false));
    }

    @Test
    public void everyInterCounterthTapShowsAnInterstitialFirst() throws Exception {
        ActivityHome home = home();
        RecyclerView list = list(tab(home, WallpaperFragment.class, false));
        View first = row(list, 0).findViewById(IdResources.image1);

        first.performClick(); // AdCounter 0: an ad turn, but none is loaded, so the preview opens
        Intent preview = started(home);
        assertEquals(ActivityOnlinePreview.class.getName(), preview.getComponent().getClassName());
        String name = preview.getStringExtra("name");
        assertEquals("file:///none/" + name.replace("wall", "w") + ".png", preview.getStringExtra("wallpaperLink"));
        assertFalse(preview.getBooleanExtra("checkIfVideo", true));
        assertFalse(preview.getBooleanExtra("isSavedWallpaper", true));

        // A file in the files directory whose name starts with the wallpaper's name makes the next
        // preview carry isSavedWallpaper true.
        AppSupport.write(new File(home.getFilesDir(), name + "48213.jpg"), "jpeg");
        first.performClick(); // AdCounter 1: opens at once and preloads an interstitial
        assertTrue(started(home).getBooleanExtra("isSavedWallpaper", false));
        idle(100);
        // The idle lets the preloaded interstitial's posted load callback arrive.
        assertNotNull(AdManager.GetInterstitial());

        first.performClick(); // AdCounter 2: the interstitial comes first
        // No preview starts until the ad's posted callbacks run. The interstitial is then used up
        // and AdCounter has counted three taps.
        assertNull(started(home));
        idle(100);
        assertEquals(name, started(home).getStringExtra("name"));
        assertNull(AdManager.GetInterstitial());
        assertEquals(3, AdManager.AdCounter);
    }

    @Test
    public void categoriesShowCardsAndOpenThePlayer() throws Exception {
        ActivityHome home = home();
        // The categories tab lists the players. Its grid has 2 columns, and the banner after the
        // sixth card fills a whole row.
        RecyclerView list = list(tab(home, WallpapersFragment.class, false));
        // 7 players with a banner after the sixth.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemViewType(6));
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        assertEquals(2, grid.getSpanCount());
        assertEquals("the banner takes the whole row", 2, grid.getSpanSizeLookup().getSpanSize(6));
        View banner = row(list, 6);
        // The banner row's first child must carry the inline-banner ad unit id from the app's
        // strings.
        assertEquals(home.getString(StringResources.admob_inlinebanner), ((y3.j_2) ((ViewGroup) banner).getChildAt(0)).adUnitId);
        View card = row(list, 1);
        assertEquals("Player1 Name", ((TextView) card.findViewById(IdResources.categoryName)).getText().toString());
        // Tapping a card logs the event "player1" and opens ActivityPlayers with the card's name
        // as PlayerName.
        card.findViewById(IdResources.category_image).performClick();
        assertEquals("player1", AppSupport.lastEvent());
        Intent players = started(home);
        assertEquals(ActivityPlayers.class.getName(), players.getComponent().getClassName());
        assertEquals("Player1 Name", players.getStringExtra("PlayerName"));
    }

    @Test
    public void playerScreenListsOnlyThatPlayersWallpapersReversed() throws Exception {
        // With InlineCounter 4 the banner goes before the fifth wallpaper, at position 4.
        AdManager.InlineCounter = 4;
        // PlayerName is matched against each wallpaper's category, so "Striker" selects w00, w03
        // ... w18.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPlayers.class).putExtra("PlayerName", "Striker");
        ActivityPlayers players = Robolectric.buildActivity(ActivityPlayers.class, intent).setup().get();
        idle(300);
        Toolbar toolbar = players.findViewById(IdResources.player_toolbar);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals("Striker", toolbar.getTitle().toString());
        RecyclerView list = players.findViewById(IdResources.recycler_wallpaper);
        // w00, w03 ... w18 are Striker's: 7 wallpapers, a banner before the fifth.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemViewType(4));
        row(list, 0).findViewById(IdResources.image1).performClick();
        // Row 0 is wall18, the last Striker wallpaper, so the list is reversed.
        assertEquals("wall18", started(players).getStringExtra("name"));
        // Clicks the toolbar's ImageButton children, which include the navigation button, and
        // expects the screen to finish.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(players.isFinishing());
    }

    @Test
    public void playerScreenLeftWhileOfflineStopsRetrying() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPlayers.class).putExtra("PlayerName", "Striker");
        ActivityController<ActivityPlayers> controller = Robolectric.buildActivity(ActivityPlayers.class, intent).setup();
        idle(300);
        assertEquals(View.VISIBLE, controller.get().findViewById(IdResources.no_internet).getVisibility());
        // The screen is destroyed while offline, before the network returns. The retry's idle
        // window must then pass without an adapter being set.
        controller.pause().stop().destroy();
        shadowOf(cm).setActiveNetworkInfo(online);
        idle(1100);
        assertNull("the left screen loads nothing", ((RecyclerView) controller.get().findViewById(IdResources.recycler_wallpaper)).getAdapter());
    }
}
