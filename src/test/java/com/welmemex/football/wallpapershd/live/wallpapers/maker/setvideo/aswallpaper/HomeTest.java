/*
 * Drives ActivityHome and ActivityAppPrivacy under Robolectric. It covers the home screen's tabs,
 * title, collapsible banner, alarms and notification permission request, the blocked-version
 * dialog, each toolbar menu action, the back-button path to the exit sheet, and closing the
 * privacy screen. setUp resets shared statics and registers an activity that answers https VIEW
 * intents, so the store and developer links resolve. Each home test starts the screen through
 * home(), which idles 300 ms, and reads launched intents one at a time from the shadow's queue
 * through started().
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import static com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AppSupport.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityAppPrivacy;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityHome;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityWallpaperSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** J5 Home, J6 its menu, J7 back and the exit sheet, J21 the privacy screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Store details link built from the app's package name; the rate-us action and the exit
     * sheet's rate button are expected to open exactly this URL, and the share text must contain
     * it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper";

    @Before
    public void setUp() throws Exception {
        AppSupport.reset();
        // A browser that can open the store links.
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        // The component exists only in the shadow package manager; its filter matches ACTION_VIEW
        // with the DEFAULT category and https data, which is the form of the store link intents.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, filter);
    }

    private static ActivityHome home() throws InterruptedException {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // 300 ms gives the work posted during startup time to run before the test makes its
        // assertions.
        idle(300);
        return home;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls go through the
     * launches in order and return null once the queue is empty.
     */
    private static Intent started(ActivityHome home) {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeBuildsTabsBannerAlarmsAndAsksPermission() throws Exception {
        // Set before home() so that the flag is already on when the screen builds its banner.
        AdManager.ShowMenuCollapsible = true;
        ActivityHome home = home();
        TabLayout tabs = home.findViewById(IdResources.tabLayoutId);
        assertEquals(5, tabs.getTabCount());
        String[] titles = new String[5];
        for (int i = 0; i < 5; i++) {
            titles[i] = tabs.getTabAt(i).getText().toString();
        }
        assertArrayEquals(new String[]{"Football Wallpapers", "Categories", "Live Wallpapers", "Video Wallpaper", "Saved Wallpaper"}, titles);
        assertEquals("Football Wallpapers", home.getSupportActionBar().getTitle());
        // The banner is the container's first child; resumes being 1 ties its resume to the
        // activity's single resume during setup.
        y3.j_2 banner = (y3.j_2) ((ViewGroup) home.findViewById(IdResources.banner_container)).getChildAt(0);
        assertEquals(home.getString(StringResources.admob_collapsible), banner.adUnitId);
        assertEquals(1, banner.loads);
        assertEquals("the banner follows the screen's resume", 1, banner.resumes);
        // Two alarms are expected to be scheduled by the time setup ends.
        assertEquals(2, shadowOf(home.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
        // The POST_NOTIFICATIONS request shows up both as the shadow's last requested permission
        // and as a started REQUEST_PERMISSIONS intent, which the next line takes off the queue.
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started(home).getAction());
        // Without the Play Store the update check fails quietly: no update flow starts.
        assertNull(started(home));
        // CheckAppVersion stays false after reset, so no dialog of any kind is expected.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void blockedVersionShowsTheUnsupportedDialog() throws Exception {
        // With checking on and VersionCheck set to "1.0" in place of reset's "1.1.7", the
        // unsupported-version dialog is expected to show.
        AdManager.CheckAppVersion = true;
        AdManager.VersionCheck = "1.0";
        ActivityHome home = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You are not using latest version of app!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button is expected to finish home.
        AppSupport.press(Dialog.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void menuOpensSettingsStorePrivacyMoreAppsAndShare() throws Exception {
        ActivityHome home = home();
        android.view.Menu menu = ((Toolbar) home.findViewById(IdResources.toolbar)).getMenu();
        // performIdentifierAction runs the handler a tap would run; each action is followed by
        // started() to read the intent it launched.
        menu.performIdentifierAction(IdResources.action_setting, 0);
        assertEquals(ActivityWallpaperSettings.class.getName(), started(home).getComponent().getClassName());
        // Opening settings also logs a SELECT_CONTENT event, which is checked as the latest one
        // recorded.
        assertEquals(com.google.firebase.analytics.FirebaseAnalytics.Event.SELECT_CONTENT, AppSupport.lastEvent());
        menu.performIdentifierAction(IdResources.action_rate_us, 0);
        assertEquals(STORE, started(home).getDataString());
        menu.performIdentifierAction(IdResources.action_privacy, 0);
        assertEquals(ActivityAppPrivacy.class.getName(), started(home).getComponent().getClassName());
        menu.performIdentifierAction(IdResources.action_more_apps, 0);
        // Only the developer-page prefix is checked, not the id that follows it.
        assertTrue(started(home).getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        menu.performIdentifierAction(IdResources.share_app, 0);
        // Share goes through a chooser: the ACTION_SEND intent is in its EXTRA_INTENT, and its
        // text must include the store link.
        Intent share = started(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
    }

    @Test
    public void backReturnsToTheFirstTabThenOpensTheExitSheet() throws Exception {
        ActivityHome home = home();
        ViewPager pager = home.findViewById(IdResources.viewPagerId);
        // From any tab other than the first, back returns the pager to tab 0 and shows no dialog.
        pager.setCurrentItem(2);
        home.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertNull(ShadowDialog.getLatestDialog());

        // On tab 0, back opens the exit bottom sheet, which holds a banner with the exit unit id.
        home.onBackPressed();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        y3.j_2 exitBanner = (y3.j_2) ((ViewGroup) sheet.findViewById(IdResources.banner_container)).getChildAt(0);
        assertEquals(home.getString(StringResources.admob_exit_banner), exitBanner.adUnitId);
        // ll_no closes the sheet and leaves home running.
        sheet.findViewById(IdResources.ll_no).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // View does not override equals, so this compares identity and shows the banner view is
        // reused, not rebuilt.
        assertEquals("the same banner moves to the new sheet", exitBanner, ((ViewGroup) sheet.findViewById(IdResources.banner_container)).getChildAt(0));
        // ll_rate closes the sheet and opens the store link.
        sheet.findViewById(IdResources.ll_rate).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(STORE, started(home).getDataString());

        home.onBackPressed();
        // ll_yes on a newly opened sheet is expected to finish home.
        ShadowDialog.getLatestDialog().findViewById(IdResources.ll_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void privacyScreenShowsTheTextAndTheBackArrowClosesIt() {
        ActivityAppPrivacy privacy = Robolectric.buildActivity(ActivityAppPrivacy.class).setup().get();
        Toolbar toolbar = privacy.findViewById(IdResources.toolbar_privacy);
        java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>();
        // Exactly one view in the window is expected to show the privacy text.
        privacy.getWindow().getDecorView().findViewsWithText(shown, privacy.getString(StringResources.privacy_text), android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        // The back arrow is found as the toolbar's ImageButton child and clicked, which is
        // expected to finish the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(privacy.isFinishing());
    }
}
