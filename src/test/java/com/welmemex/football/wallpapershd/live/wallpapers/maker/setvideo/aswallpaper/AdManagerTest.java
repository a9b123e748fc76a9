/*
 * Checks AdManager's banner sizing, how banners fill a container, and the caching rules of its
 * interstitial, splash and rewarded slots under Robolectric. Each test builds an
 * ActivityAppPrivacy under qualifiers that fix the screen width and height in dp. setUp calls
 * AppSupport.reset so that statics such as isAdLoading and the cached ads start empty. Loads
 * finish asynchronously, so the tests run AppSupport.idle before they read the results.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import static com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AppSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityAppPrivacy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J23 the ads plumbing: banner sizes, load guards and the interstitial slots. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Before
    public void setUp() throws Exception {
        AppSupport.reset();
    }

    /**
     * Qualifiers must be set before the activity is built, because the activity takes its
     * configuration when it is created.
     */
    private static Activity screen(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        return Robolectric.buildActivity(ActivityAppPrivacy.class).setup().get();
    }

    private static int bannerHeight(String qualifiers) {
        // Fails unless the returned size has its d flag set, then returns its b value as the
        // height being checked.
        y3.h_2 size = AdManager.getAdSize(screen(qualifiers));
        assertTrue(size.d);
        return size.b;
    }

    @Test
    public void bannerHeightFollowsTheWidthBandsCappedByTheScreen() {
        // 700 / 728 × 90 = 86.5, which rounds to 87.
        assertEquals(87, bannerHeight("w700dp-h800dp"));   // round(700 / 728 * 90)
        assertEquals(81, bannerHeight("w640dp-h800dp"));
        assertEquals(77, bannerHeight("w600dp-h800dp"));   // round(600 / 468 * 60)
        assertEquals(68, bannerHeight("w500dp-h800dp"));
        assertEquals(61, bannerHeight("w392dp-h800dp"));   // round(392 / 320 * 50)
        // 15% of the 300 dp height is 45, which is under the floor of 50, so 50 is expected even
        // though the 392 dp width alone gives 61.
        assertEquals("15% of a short screen, raised to 50", 50, bannerHeight("w392dp-h300dp"));
        // The a value is expected to equal the 392 dp screen width.
        assertEquals(392, AdManager.getAdSize(screen("w392dp-h800dp")).a);
    }

    @Test
    public void inlineSizeTakesTheWidthAndTheScreenHeightAsItsMaximum() {
        // The expected values tie a to the 392 dp width and f to the 800 dp height, with b left at
        // 0 and the e flag set.
        y3.h_2 size = AdManager.getInlineAdSize(screen("w392dp-h800dp"));
        assertEquals(392, size.a);
        assertEquals(0, size.b);
        assertEquals(800, size.f);
        assertTrue(size.e);
    }

    @Test
    public void bannersReplaceTheContainersContent() {
        Activity activity = screen("w392dp-h800dp");
        LinearLayout container = new LinearLayout(activity);
        // Both banners go into the same container; a child count of 1 and the identity check show
        // that the second replaced the first instead of being added beside it.
        y3.j_2 first = AdManager.ShowBanner(activity, container);
        y3.j_2 inline = AdManager.ShowInlineBanner(activity, container);
        assertEquals(1, container.getChildCount());
        assertSame(inline, container.getChildAt(0));
        // The first banner is built with the admob_banner unit id.
        assertEquals(activity.getString(StringResources.admob_banner), first.adUnitId);
        // With ShowMediumBanner on, the inline banner is expected to use the static y3.h_2.j as
        // its size.
        AdManager.ShowMediumBanner = true;
        assertSame(y3.h_2.j, AdManager.ShowInlineBanner(activity, container).adSize);
    }

    @Test
    public void interstitialLoadsOneAtATimeAndTheSplashOneWins() throws Exception {
        Activity activity = screen("w392dp-h800dp");
        AdManager.LoadInterstitial(activity);
        // This second call comes while the first load is still pending, and isAdLoading is
        // expected to be set at that point.
        AdManager.LoadInterstitial(activity);
        assertTrue(AdManager.isAdLoading);
        idle(50);
        InterstitialAd loaded = AdManager.GetInterstitial();
        assertNotNull(loaded);
        AdManager.LoadInterstitial(activity);
        idle(50);
        // A finished interstitial stays cached, so calling LoadInterstitial again leaves the same
        // instance in place.
        assertSame("a cached ad is not replaced", loaded, AdManager.GetInterstitial());

        // A splash interstitial loaded afterwards becomes what GetInterstitial returns, taking
        // precedence over the cached regular ad.
        AdManager.LoadSplashInterstitial(activity);
        idle(50);
        assertSame(AdManager.splashInterstitial, AdManager.GetInterstitial());
        // MakeInterNull clears the values returned by both GetInterstitial and
        // GetLauncherInterstitial.
        AdManager.MakeInterNull();
        assertNull(AdManager.GetInterstitial());
        assertNull(AdManager.GetLauncherInterstitial());

        // The rewarded slot is loaded and cleared separately from the interstitial slots.
        AdManager.LoadRewardedVideo(activity);
        idle(50);
        assertNotNull(AdManager.GetRewarded());
        AdManager.SetRewardedNull();
        assertNull(AdManager.GetRewarded());
    }
}
