/*
 * Robolectric tests for two tabs of ActivityHome. One is the saved-wallpapers list, built from the
 * files in the app's files directory, with preview on tap and delete on long press. The other is
 * the choose-video tab, which shows the interstitial before opening a video picker, copies the
 * picked video into file.mp4 and asks the system to change the live wallpaper. Each test builds a
 * fresh activity and steps its main looper with idle, so posted ad callbacks and list refreshes
 * run before the assertions.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import static com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AppSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityHome;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments.ChooseVideoFragment;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments.SavedWallpapersFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

/** J18 the Video Wallpaper tab, J19 the Saved Wallpaper tab. */
@RunWith(RobolectricTestRunner.class)
public class SavedAndVideoTabTest {
    /**
     * The app's files directory, where the saved tab is expected to look for downloads and where
     * the chosen video is copied.
     */
    private File files;

    @Before
    public void setUp() throws Exception {
        AppSupport.reset();
        files = RuntimeEnvironment.getApplication().getFilesDir();
    }

    /**
     * Builds the activity through its full lifecycle and lets posted work run. It then drains the
     * first started intent, so later getNextStartedActivity calls see only the intents a test
     * triggers.
     */
    private static ActivityHome home() throws InterruptedException {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        idle(300);
        shadowOf(home).getNextStartedActivity(); // the permission request
        return home;
    }

    /**
     * Returns the view of the first attached fragment of the given type. If none is attached, it
     * fails with an AssertionError naming the type.
     */
    private static View tab(ActivityHome home, Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type);
    }


    @Test
    public void savedTabListsOpensAndDeletesDownloads() throws Exception {
        // Four files are seeded, but only goal1234.jpg and kick5678.mp4 are expected in the list.
        AppSupport.write(new File(files, "goal1234.jpg"), "image");
        AppSupport.write(new File(files, "kick5678.mp4"), "video");
        AppSupport.write(new File(files, "file.mp4"), "the live wallpaper's copy");
        AppSupport.write(new File(files, "empty99.jpg"), "");
        ActivityHome home = home();
        View saved = tab(home, SavedWallpapersFragment.class);
        RecyclerView list = saved.findViewById(IdResources.saved_recycler);
        // Two rows: the live wallpaper's file.mp4 and the zero-length empty99.jpg are left out.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, saved.findViewById(IdResources.no_wallpaper).getVisibility());

        // This file is written after the list was built, so it only shows up once the tab is shown
        // again.
        AppSupport.write(new File(files, "new4321.jpg"), "image");
        ((ViewPager) home.findViewById(IdResources.viewPagerId)).setCurrentItem(4);
        idle(300);
        assertEquals("refreshed when shown", 3, list.getAdapter().getItemCount());

        // The row must already be laid out, or findViewHolderForAdapterPosition returns null.
        View thumb = list.findViewHolderForAdapterPosition(0).itemView.findViewById(IdResources.image1);
        thumb.performClick();
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertTrue(preview.getBooleanExtra("isSavedWallpaper", false));
        String path = preview.getStringExtra("wallpaperLink");
        // checkIfVideo follows the file extension, and the name extra is the bare file name.
        assertEquals(path.endsWith(".mp4"), preview.getBooleanExtra("checkIfVideo", false));
        assertEquals(new File(path).getName(), preview.getStringExtra("name"));

        // The negative button cancels and keeps the file; the positive one deletes it, shrinks the
        // list from 3 to 2 and toasts.
        thumb.performLongClick();
        AppSupport.press(Dialog.BUTTON_NEGATIVE);
        assertTrue(new File(path).exists());
        thumb.performLongClick();
        AppSupport.press(Dialog.BUTTON_POSITIVE);
        assertFalse(new File(path).exists());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Wallpaper Deleted", ShadowToast.getTextOfLatestToast());

        // Deletes the two remaining rows, idling first each time so the list re-lays out its rows
        // before position 0 is looked up again.
        for (int left = 2; left > 0; left--) {
            idle(100);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(IdResources.image1).performLongClick();
            AppSupport.press(Dialog.BUTTON_POSITIVE);
        }
        idle(100);
        assertEquals("the last deleted wallpaper is not drawn", 0, list.getChildCount());
        assertEquals(View.VISIBLE, saved.findViewById(IdResources.no_wallpaper).getVisibility());
    }

    @Test
    public void savedTabWithoutDownloadsShowsTheEmptyView() throws Exception {
        // No files are seeded, so the empty view is shown from the start.
        View saved = tab(home(), SavedWallpapersFragment.class);
        assertEquals(View.VISIBLE, saved.findViewById(IdResources.no_wallpaper).getVisibility());
    }

    @Test
    public void chosenVideoBecomesTheLiveWallpaperAfterTheInterstitial() throws Exception {
        ActivityHome home = home();
        // Preloads an interstitial; the idle lets the load callback, posted to the main looper,
        // arrive before the tap.
        AdManager.LoadInterstitial(home);
        idle(50);
        tab(home, ChooseVideoFragment.class).findViewById(IdResources.chose_video).performClick();
        // The tap shows the ad and logs SELECT_CONTENT. The picker only starts once the ad's
        // posted shown and dismissed callbacks run during the next idle.
        assertNull("the ad comes first", shadowOf(home).getNextStartedActivity());
        assertEquals(com.google.firebase.analytics.FirebaseAnalytics.Event.SELECT_CONTENT, AppSupport.lastEvent());
        idle(100);
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());

        Uri video = Uri.parse("content://media/external/video/1");
        // Serves "clip" for the picked Uri, so the copy into file.mp4 can be checked byte for
        // byte.
        shadowOf(home.getContentResolver()).registerInputStream(video, new ByteArrayInputStream("clip".getBytes()));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));
        assertEquals("clip", new String(Files.readAllBytes(new File(files, "file.mp4").toPath())));
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void failedVideoChoiceShowsADismissableDialog() throws Exception {
        // With AdCounter at 1 the tap opens the picker at once, without an ad turn.
        AdManager.AdCounter = 1;
        ActivityHome home = home();
        tab(home, ChooseVideoFragment.class).findViewById(IdResources.chose_video).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        // A result with no data Uri is the failing case, which shows the alert dialog.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Your device does not support video Wallpaper.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        AppSupport.press(Dialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }
}
