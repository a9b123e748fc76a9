/*
 * Shared helpers for the Robolectric tests. reset returns AdManager's flags, counters and ad slots
 * to their start values, clears singletons, recorded analytics events and the remote-config and
 * FileProvider caches, and removes the system properties that tests set. idle and until step the
 * main looper in fixed slices and sleep between steps so background threads also make progress.
 * press, write and lastEvent wrap a dialog button click, a file write and the name of the latest
 * logged event.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Test helpers. Robolectric keeps the app's statics between tests, so reset() puts back what a
 * fresh process has.
 */
final class AppSupport {

    /**
     * Call this from each test's setUp before building any activity, so that the test sees these
     * values and not the ones an earlier test left behind.
     */
    static void reset() throws Exception {
        AdManager.InterCounter = 2;
        AdManager.InlineCounter = 15;
        AdManager.VersionCheck = "1.1.7";
        AdManager.ShowBanner = false;
        AdManager.ShowMediumBanner = false;
        AdManager.ShowMenuCollapsible = false;
        AdManager.ShowSplashInter = true;
        AdManager.ShowSplashOpen = false;
        AdManager.ShowStaticRewarded = true;
        AdManager.ShowReviews = true;
        AdManager.ShowExitBanner = true;
        AdManager.ShowInline = true;
        AdManager.SplashTimer = 6000;
        AdManager.CheckAppVersion = false;
        AdManager.mInterstitialAd = null;
        AdManager.rewardedAd = null;
        AdManager.splashInterstitial = null;
        AdManager.isAdLoading = false;
        AdManager.AdCounter = 0;
        // The instance and component fields are private statics, so setStatic clears them through
        // reflection.
        setStatic(ConsentManager.class, "instance", null);
        setStatic(l5.c_2.class, "component", null);
        // getInstance(null) returns the instance whose events list is cleared here, so lastEvent
        // sees only events logged by the current test.
        FirebaseAnalytics.getInstance(null).events.clear();
        // INSTANCES and sCache are private static maps; clearing them drops the entries created
        // during an earlier test.
        Field configs = FirebaseRemoteConfig.class.getDeclaredField("INSTANCES");
        configs.setAccessible(true);
        ((java.util.Map<?, ?>) configs.get(null)).clear();
        Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        // Individual tests set these properties, so clearing them makes their absence the starting
        // state again.
        for (String key : new String[]{"ump.consentRequired", "ump.updateError", "remoteconfig.file", "database.file"}) {
            System.clearProperty(key);
        }
    }

    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper for the given time, leaving background loads real time as well. */
    static void idle(long millis) throws InterruptedException {
        // Steps 50 ms at a time: 120 gives three steps (0, 50, 100), any value from 1 to 50 gives
        // one step, and 0 gives none.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real 5 ms sleep gives background threads time to post their results to the
            // looper between steps.
            Thread.sleep(5);
        }
    }

    /** Runs the main looper until the condition holds, giving background work (downloads) real time. */
    static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Stops after 500 rounds, about 25 s of looper time and at least 10 s of real sleep,
        // without failing; callers must assert the condition themselves afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Presses a button of the latest dialog, which runs its listener on the main looper. */
    static void press(int which) throws InterruptedException {
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Gives the click's resulting work 100 ms of looper time before the caller checks the
        // outcome.
        idle(100);
    }

    static File write(File file, String text) throws Exception {
        // Missing parent directories are created first, so a file under a new directory can be
        // written.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    static String lastEvent() {
        java.util.List<FirebaseAnalytics.Logged> events = FirebaseAnalytics.getInstance(null).events;
        // Returns null when nothing has been logged since the last reset.
        return events.isEmpty() ? null : events.get(events.size() - 1).name;
    }
}
