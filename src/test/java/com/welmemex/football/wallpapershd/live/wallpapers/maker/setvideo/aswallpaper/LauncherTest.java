/*
 * Drives ActivityLauncher under Robolectric and checks the whole splash sequence: consent
 * gathering, remote config copied into AdManager's static fields, the continue button appearing
 * about six seconds after launch, and which ad or screen follows. Each test steers the launcher
 * before launch(), either through system properties (remote config file, consent required, consent
 * update error) or by setting AdManager fields directly. It then advances the main looper with
 * idle() and reads views, the next started intent, AdManager counters and logged analytics events.
 * Assertions placed before and after an idle window pin when each step happens.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import static com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AppSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityHome;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityLauncher;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J2 splash, J3 continue, J4 privacy options; the consent flow and the remote config fallback. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Holds the remote config JSON files; JUnit gives each test a fresh folder and deletes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Runs before every test because the tests set static AdManager fields and system
        // properties, which would otherwise carry over into the next test in the same JVM.
        AppSupport.reset();
    }

    private ActivityLauncher launch() {
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // splash timers are already posted when this returns.
        return Robolectric.buildActivity(ActivityLauncher.class).setup().get();
    }

    private void remoteConfig(String json) throws Exception {
        // Writes the JSON to a new temp file and points the remoteconfig.file property at it;
        // every caller does this before launch() so the launcher sees the file.
        System.setProperty("remoteconfig.file", AppSupport.write(tmp.newFile(), json).getPath());
    }

    private static int visibility(ActivityLauncher launcher, int id) {
        return launcher.findViewById(id).getVisibility();
    }

    private static MenuItem privacyItem(ActivityLauncher launcher) {
        // The toolbar's action_more item is how the tests see whether privacy options were
        // offered: hidden when consent is not required, visible when it is.
        return ((Toolbar) launcher.findViewById(IdResources.launcher_toolbar)).getMenu().findItem(IdResources.action_more);
    }

    @Test
    public void onlineSplashGathersConsentCopiesRemoteConfigThenShowsContinue() throws Exception {
        // InlineCounter is sent as the string "4" but expected below as the int 4, so the copy
        // into AdManager has to accept numbers given as strings.
        remoteConfig("{\"InterCounter\": 5, \"InlineCounter\": \"4\", \"ShowBanner\": true, \"VersionCheck\": \"2.0\"}");
        ActivityLauncher launcher = launch();
        // 500 ms is enough for consent, ad setup and the config copy, but not for the splash
        // timer, so continue is still GONE at the check below.
        idle(500);
        assertTrue(ConsentManager.getInstance(launcher).canRequestAds());
        assertNotNull("ads initialized and the splash interstitial preloaded", AdManager.splashInterstitial);
        assertEquals(5, AdManager.InterCounter);
        assertEquals(4, AdManager.InlineCounter);
        assertTrue(AdManager.ShowBanner);
        assertEquals("2.0", AdManager.VersionCheck);
        assertEquals(View.GONE, visibility(launcher, IdResources.btn_continue));
        // 500 + 6000 = 6.5 s after launch, past the splash wait, so continue and the ads notice
        // show and the progress bar is gone.
        idle(6000);
        assertEquals(View.VISIBLE, visibility(launcher, IdResources.btn_continue));
        assertEquals(View.VISIBLE, visibility(launcher, IdResources.text_ads));
        assertEquals(View.GONE, visibility(launcher, IdResources.loading_progress));
        assertFalse(privacyItem(launcher).isVisible());
    }

    @Test
    public void offlineSplashWaitsSixSecondsWithoutRemoteConfig() throws Exception {
        remoteConfig("{\"InterCounter\": 5}");
        // A null active network makes the device look offline to the launcher.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ActivityLauncher launcher = launch();
        // Checked at 5.9 s and again at 6.1 s, so the offline wait ends inside that 200 ms window.
        idle(5900);
        assertEquals(View.GONE, visibility(launcher, IdResources.btn_continue));
        idle(200);
        assertEquals(View.VISIBLE, visibility(launcher, IdResources.btn_continue));
        // The file says 5 but InterCounter is expected to be 2, so the config file is not applied
        // when offline.
        assertEquals(2, AdManager.InterCounter);
    }

    @Test
    public void unreadableRemoteConfigKeepsTheDefaultsAndStillMovesOn() throws Exception {
        // Points at a file that is never created, so reading the config fails.
        System.setProperty("remoteconfig.file", new java.io.File(tmp.getRoot(), "missing.json").getPath());
        // Set to 4 right before launch so the check below shows that a failed read leaves the
        // field alone rather than writing a default over it.
        AdManager.InterCounter = 4;
        ActivityLauncher launcher = launch();
        idle(6500);
        assertEquals(4, AdManager.InterCounter);
        assertEquals("1.1.7", AdManager.VersionCheck);
        assertEquals(View.VISIBLE, visibility(launcher, IdResources.btn_continue));
    }

    @Test
    public void withoutSplashAdsTheSplashOpensHome() throws Exception {
        // With ShowSplashInter false in the config, the splash skips the continue button and
        // starts ActivityHome itself, finishing the launcher.
        remoteConfig("{\"ShowSplashInter\": false}");
        ActivityLauncher launcher = launch();
        idle(6500);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ActivityHome.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void splashAppOpenAdIsShownBeforeHome() throws Exception {
        // Set on AdManager directly; no config file is written in this test.
        AdManager.ShowSplashInter = false;
        AdManager.ShowSplashOpen = true;
        ActivityLauncher launcher = launch();
        idle(5000);
        // At 5 s nothing has started yet. By 6.5 s the app open ad has been shown (AdCounter 1)
        // and only then has home started.
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        idle(1500);
        assertEquals(1, AdManager.AdCounter);
        assertEquals(ActivityHome.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void continueShowsTheSplashInterstitialThenOpensHome() throws Exception {
        ActivityLauncher launcher = launch();
        idle(6500);
        launcher.findViewById(IdResources.btn_continue).performClick();
        // Home is not started in the click itself; the interstitial is shown first and home starts
        // within the next 200 ms.
        assertNull("home waits for the ad", shadowOf(launcher).peekNextStartedActivity());
        idle(200);
        assertEquals(ActivityHome.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertEquals(1, AdManager.AdCounter);
        // The splash interstitial is used up once shown, so the field is cleared.
        assertNull(AdManager.splashInterstitial);
        // The first logged event is the continue click, and the last event is the interstitial
        // shown.
        java.util.List<FirebaseAnalytics.Logged> events = FirebaseAnalytics.getInstance(launcher).events;
        assertEquals("btn_continue", events.get(0).name);
        assertEquals("splash_inter_shown", AppSupport.lastEvent());
    }

    @Test
    public void continueWithoutAdOpensHomeAtOnce() throws Exception {
        ActivityLauncher launcher = launch();
        idle(6500);
        // Dropping the preloaded ad makes the click go straight to home in the same call, and no
        // ad is counted.
        AdManager.splashInterstitial = null;
        launcher.findViewById(IdResources.btn_continue).performClick();
        assertEquals(ActivityHome.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, AdManager.AdCounter);
    }

    @Test
    public void requiredConsentShowsTheFormAndThePrivacyOptions() throws Exception {
        // Makes consent required, so the form is shown during launch and records consent within
        // 300 ms, after which ads load and the privacy item appears.
        System.setProperty("ump.consentRequired", "true");
        ActivityLauncher launcher = launch();
        idle(300);
        assertTrue("the consent form recorded consent", ConsentManager.getInstance(launcher).canRequestAds());
        assertNotNull(AdManager.splashInterstitial);
        MenuItem item = privacyItem(launcher);
        assertTrue(item.isVisible());

        // Keeps the form held by loader.d before the privacy options are opened, so the check
        // below can tell that a different form object replaced it.
        l5.o_2 loader = (l5.o_2) l5.c_2.c(launcher).f.a();
        Object form = loader.d.get();
        launcher.onOptionsItemSelected(item);
        // The options item opens a popup list; clicking its first row opens the privacy options
        // form.
        ListView popup = (ListView) shadowOf(launcher.getApplication()).getLatestPopupWindow().getContentView();
        popup.performItemClick(null, 0, 0);
        idle(100);
        assertNotNull(loader.d.get());
        assertNotSame("the privacy options form was shown and a new one loaded", form, loader.d.get());
        // No toast means the form did not report an error.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void failedConsentUpdateStillEndsTheGatheringWithoutAds() throws Exception {
        // Makes the consent info update fail with "offline"; gathering must still finish, leaving
        // ads off and the continue button shown.
        System.setProperty("ump.updateError", "offline");
        ActivityLauncher launcher = launch();
        idle(6500);
        assertFalse(ConsentManager.getInstance(launcher).canRequestAds());
        assertNull(AdManager.splashInterstitial);
        assertFalse(privacyItem(launcher).isVisible());
        assertEquals(View.VISIBLE, visibility(launcher, IdResources.btn_continue));
    }

    @Test
    public void privacyFormErrorShowsAToast() throws Exception {
        ActivityLauncher launcher = launch();
        // The form error's message is expected as the latest toast.
        new ConsentFormDispatcher(1, launcher).a(new FormError("Form unavailable"));
        assertEquals("Form unavailable", ShadowToast.getTextOfLatestToast());
    }
}
