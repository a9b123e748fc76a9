/*
 * Tests AppOpenAdManager, reached by reflection through ApplicationClass's private static
 * appOpenAdManager field, for when an app-open ad is loaded, shown and replaced. The first test
 * moves the app to the background and back with activity controllers, with the launcher screen as
 * the exception. The second pushes loadTime back by hand to cross the four-hour limit. Both tests
 * depend on AppSupport.reset clearing shared statics and on idle giving loads time to finish.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import static com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AppSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityAppPrivacy;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** J1 the app process and its app-open ad; the 4-hour freshness. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private AppOpenAdManager manager;

    @Before
    public void setUp() throws Exception {
        AppSupport.reset();
        // The field is private and static, so setAccessible is required and get takes null in
        // place of an instance.
        Field field = ApplicationClass.class.getDeclaredField("appOpenAdManager");
        field.setAccessible(true);
        manager = (AppOpenAdManager) field.get(null);
    }

    @Test
    public void returningToTheForegroundShowsAFreshAdExceptOverTheLauncher() throws Exception {
        // ProcessLifecycleOwner starts from androidx.startup's provider, as on a device.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.androidx-startup");
        // With nothing cached on the first start, setting up this activity only loads an ad; 100
        // ms of idling lets that load finish.
        ActivityController<ActivityAppPrivacy> privacy = Robolectric.buildActivity(ActivityAppPrivacy.class).setup();
        idle(100);
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull("no ad yet on the first start, so one is loaded", loaded);

        // Stopping and then restarting the only activity sends the process to the background and
        // back; on return the cached ad is shown, so isShowingAd is true right after start.
        privacy.pause().stop();
        idle(1000);
        privacy.start();
        assertTrue(manager.isShowingAd);
        idle(100);
        // After 100 ms the ad has been dismissed, and the replacement load has left a different
        // instance in appOpenAd.
        assertFalse(manager.isShowingAd);
        assertNotSame("shown, then a new one loaded", loaded, manager.appOpenAd);

        privacy.pause().stop();
        idle(1000);
        loaded = manager.appOpenAd;
        // When the app returns with ActivityLauncher in front, no ad is shown and the same cached
        // ad stays in place.
        ActivityController<ActivityLauncher> launcher = Robolectric.buildActivity(ActivityLauncher.class).setup();
        assertFalse(manager.isShowingAd);
        launcher.pause().stop();
        idle(1000);
        assertSame(loaded, manager.appOpenAd);
    }

    @Test
    public void anAdOlderThanFourHoursIsReplacedInsteadOfShown() throws Exception {
        ActivityAppPrivacy activity = Robolectric.buildActivity(ActivityAppPrivacy.class).setup().get();
        manager.loadAd(activity);
        idle(50);
        AppOpenAd old = manager.appOpenAd;
        // Three hours back the ad is still inside its limit; one more hour brings it to four
        // hours, and isAdAvailable turns false.
        manager.loadTime -= 3 * 3600000L;
        assertTrue(manager.isAdAvailable());
        manager.loadTime -= 3600000L;
        assertFalse(manager.isAdAvailable());
        int[] completed = {0};
        // An expired ad is not shown: the completion callback runs once at once, and a new load
        // starts in its place.
        manager.showAdIfAvailable(activity, () -> completed[0]++);
        assertEquals(1, completed[0]);
        assertFalse(manager.isShowingAd);
        idle(50);
        assertNotSame(old, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }
}
