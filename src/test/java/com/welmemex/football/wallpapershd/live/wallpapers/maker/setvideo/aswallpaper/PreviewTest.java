/*
 * Exercises ActivityOnlinePreview for image and video wallpapers: which controls the extras show,
 * downloading (behind a rewarded ad, or direct with an interstitial preloaded), sharing through
 * the FileProvider, and applying as a still or live wallpaper. The link is a file: URI to a temp
 * file, or a local HttpServer in one test. Downloads are found as files named goal plus digits
 * with .jpg or .mp4 in the activity's files dir. Because the copy runs on a background thread, its
 * end is detected by counting toasts.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import static com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AppSupport.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityOnlinePreview;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.RewardDialogListener;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.RewardedDownloadCallback;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** J13 preview, J14 download, J15 share, J16 apply. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File source;
    private String link;

    @Before
    public void setUp() throws Exception {
        AppSupport.reset();
        // clears is static and the apply tests count from 0, so it is zeroed here.
        WallpaperShadow.clears = 0;
        source = AppSupport.write(tmp.newFile("goal.png"), "wallpaper bytes");
        // A file: URI, so the download reads the local temp file and needs no network.
        link = source.toURI().toString();
    }

    private ActivityOnlinePreview preview(boolean video, boolean saved) throws InterruptedException {
        // checkIfVideo picks the video player or the zoomable image, and isSavedWallpaper true
        // hides the download controls, as the first test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityOnlinePreview.class)
                .putExtra("wallpaperLink", link)
                .putExtra("name", "goal")
                .putExtra("checkIfVideo", video)
                .putExtra("isSavedWallpaper", saved);
        ActivityOnlinePreview preview = Robolectric.buildActivity(ActivityOnlinePreview.class, intent).setup().get();
        // Lets work posted during setup, such as ad and review requests, run before the test acts.
        idle(200);
        return preview;
    }

    private static File saved(ActivityOnlinePreview preview, String extension) throws Exception {
        // Named like the activity's own downloads (goal, digits, extension), so share and apply
        // find it as the downloaded copy.
        return AppSupport.write(new File(preview.getFilesDir(), "goal4821" + extension), "saved bytes");
    }

    private static File[] downloads(ActivityOnlinePreview preview, String extension) {
        // The backslash escapes the extension's dot: for ".jpg" the pattern is goal\d+\.jpg, which
        // matches goal4821.jpg but not goalkeeper77.jpg.
        return preview.getFilesDir().listFiles((dir, name) -> name.matches("goal\\d+\\" + extension));
    }


    /** Waits for DownloadWallpaperTask, which copies on a background thread, to end the n-th time. */
    private static void downloaded(int count) throws InterruptedException {
        // Each finished download, whether it succeeds or fails, shows one toast, so n toasts mean
        // the n-th download has ended.
        AppSupport.until(() -> ShadowToast.shownToastCount() >= count);
    }

    @Test
    public void imagePreviewShowsTheImageBannerAndDownloadControls() throws Exception {
        ActivityOnlinePreview preview = preview(false, false);
        assertEquals(View.VISIBLE, preview.findViewById(IdResources.image_zoom).getVisibility());
        assertEquals(View.GONE, preview.findViewById(IdResources.video_players).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(IdResources.download_lay).getVisibility());
        // The banner container's first child is expected to carry the admob_banner unit id and to
        // have been resumed once by setup().
        y3.j_2 banner = (y3.j_2) ((ViewGroup) preview.findViewById(IdResources.admob_banner_container)).getChildAt(0);
        assertEquals(preview.getString(StringResources.admob_banner), banner.adUnitId);
        assertEquals(1, banner.resumes);
        // Without the Play Store the review request fails quietly: no review screen opens.
        idle(500);
        assertNull(shadowOf(preview).getNextStartedActivity());

        // A saved video hides the download controls and shows the video player instead of the
        // image.
        ActivityOnlinePreview savedVideo = preview(true, true);
        assertEquals(View.GONE, savedVideo.findViewById(IdResources.download_lay).getVisibility());
        assertEquals(View.VISIBLE, savedVideo.findViewById(IdResources.video_players).getVisibility());
        assertEquals(View.GONE, savedVideo.findViewById(IdResources.image_zoom).getVisibility());
    }

    @Test
    public void imageDownloadOnAnAdTurnWatchesTheRewardedAdThenSaves() throws Exception {
        ActivityOnlinePreview preview = preview(false, false);
        // Preloads the rewarded ad so this click finds it ready; AdCounter becoming 1 shows the
        // click took an ad turn.
        AdManager.LoadRewardedVideo(preview);
        idle(50);
        preview.findViewById(IdResources.download_wallpaper).performClick();
        assertEquals(1, AdManager.AdCounter);
        assertEquals("Watch video AD to download Wallpaper", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Accepting the dialog shows the rewarded ad; the granted reward starts the download.
        AppSupport.press(Dialog.BUTTON_POSITIVE);
        downloaded(1);
        File[] files = downloads(preview, ".jpg");
        assertEquals(1, files.length);
        // The saved copy must have the same bytes as the source.
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(files[0].toPath()));
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, preview.findViewById(IdResources.download_lay).getVisibility());
        // The rewarded ad is used up once shown.
        assertNull(AdManager.GetRewarded());
        assertEquals("download_football", com.google.firebase.analytics.FirebaseAnalytics.getInstance(preview).events.get(0).name);
    }

    @Test
    public void imageDownloadWithoutAdsSavesAtOnceAndOffTurnsPreloadAnInterstitial() throws Exception {
        // With rewarded ads off for images, each click downloads at once.
        AdManager.ShowStaticRewarded = false;
        ActivityOnlinePreview preview = preview(false, false);
        preview.findViewById(IdResources.download_wallpaper).performClick();
        downloaded(1);
        assertEquals(1, downloads(preview, ".jpg").length);
        preview.findViewById(IdResources.download_wallpaper).performClick();
        downloaded(2);
        // The second click writes a second file under new digits instead of overwriting the first.
        assertEquals("a second copy under new digits", 2, downloads(preview, ".jpg").length);
        assertNotNull(AdManager.GetInterstitial());
    }

    @Test
    public void downloadCutOffMidwayKeepsNoFileAndSaysSo() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the link.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Length 0 means a chunked response; writing part of the body and then throwing aborts
            // the exchange, so the client sees a broken stream after some bytes have already
            // arrived.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("part of a wallpaper".getBytes());
            exchange.getResponseBody().flush();
            throw new IOException("connection lost");
        });
        server.start();
        link = "http://localhost:" + server.getAddress().getPort() + "/goal.png";
        AdManager.ShowStaticRewarded = false;
        try {
            ActivityOnlinePreview preview = preview(false, false);
            preview.findViewById(IdResources.download_wallpaper).performClick();
            downloaded(1);
            assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
            // The partial file is removed and the download controls stay visible, so the user can
            // try again.
            assertEquals(0, downloads(preview, ".jpg").length);
            assertEquals(View.VISIBLE, preview.findViewById(IdResources.download_lay).getVisibility());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running into
            // later tests.
            server.stop(0);
        }
    }

    @Test
    public void videoDownloadWaitsForTheRewardedAdThenSavesTheVideo() throws Exception {
        // SplashTimer is shortened to 1000 before the activity starts; the test then expects the
        // rewarded ad to be loaded after idle(1000).
        AdManager.SplashTimer = 1000;
        ActivityOnlinePreview preview = preview(true, false);
        preview.findViewById(IdResources.download_wallpaper).performClick();
        // For video the click first shows a waiting dialog and counts no ad until the rewarded ad
        // is ready.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, AdManager.AdCounter);
        idle(1000);
        assertNotNull(AdManager.GetRewarded());
        AppSupport.press(Dialog.BUTTON_POSITIVE);
        downloaded(1);
        assertEquals(1, downloads(preview, ".mp4").length);
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardNotGrantedDownloadsNothing() throws Exception {
        ActivityOnlinePreview preview = preview(true, false);
        // Dismissing the ad without the reward callback must download nothing and show the refusal
        // toast.
        new RewardedDownloadCallback(new RewardDialogListener(preview)).onAdDismissedFullScreenContent();
        idle(300);
        assertEquals("Reward not granted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads(preview, ".mp4").length);
    }

    @Test
    public void shareSendsTheDownloadedFileThroughTheFileProvider() throws Exception {
        ActivityOnlinePreview preview = preview(false, false);
        // goalkeeper77.jpg does not match goal plus digits, so share still reports that nothing
        // was downloaded.
        AppSupport.write(new File(preview.getFilesDir(), "goalkeeper77.jpg"), "another wallpaper");
        preview.findViewById(IdResources.share_btn).performClick();
        assertEquals("First download wallpaper", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());

        File file = saved(preview, ".jpg");
        preview.findViewById(IdResources.share_btn).performClick();
        // Share starts a chooser whose EXTRA_INTENT holds the actual send intent.
        Intent share = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI comes from the FileProvider registered under the package name plus
        // ".provider".
        assertEquals(preview.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith(file.getName()));
        // The share text carries a store link with the app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + preview.getPackageName()));
        assertEquals("share_btn", AppSupport.lastEvent());
    }

    @Test
    public void applyImageOpensSetAsAndApplyVideoSetsTheLiveWallpaper() throws Exception {
        ActivityOnlinePreview image = preview(false, false);
        image.findViewById(IdResources.set_btn).performClick();
        assertEquals("First download wallpaper", ShadowToast.getTextOfLatestToast());
        saved(image, ".jpg");
        image.findViewById(IdResources.set_btn).performClick();
        Intent chooser = shadowOf(image).getNextStartedActivity();
        assertEquals("Set as:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The image is applied through a "Set as:" chooser wrapping ACTION_ATTACH_DATA.
        assertEquals(Intent.ACTION_ATTACH_DATA, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        ActivityOnlinePreview video = preview(true, false);
        File download = saved(video, ".mp4");
        video.findViewById(IdResources.set_btn).performClick();
        // Applying a video copies the download over files/file.mp4, the file the live wallpaper
        // engine plays.
        assertArrayEquals(Files.readAllBytes(download.toPath()), Files.readAllBytes(new File(video.getFilesDir(), "file.mp4").toPath()));
        // Exactly one clear, so the running engine restarts on the new file.
        assertEquals("the engine restarts on the new file", 1, WallpaperShadow.clears);
        Intent live = shadowOf(video).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, live.getAction());
        assertEquals(new ComponentName(video, ServiceApplyVideoWallpaper.class), live.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void applyVideoWithoutALiveWallpaperPickerShowsNotSupported() throws Exception {
        // checkActivities(true) makes startActivity throw when no activity handles the intent,
        // which simulates a device without a live wallpaper picker.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ActivityOnlinePreview video = preview(true, false);
        saved(video, ".mp4");
        video.findViewById(IdResources.set_btn).performClick();
        assertEquals("Your device does not support video Wallpaper.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The not-supported dialog appears without the current wallpaper being cleared.
        assertEquals("the current wallpaper stays", 0, WallpaperShadow.clears);
    }

    @Test
    public void applySavedWallpaperShowsAnInterstitialFirstOnAdTurns() throws Exception {
        ActivityOnlinePreview preview = preview(false, true);
        saved(preview, ".jpg");
        // Preloads an interstitial; applying a saved wallpaper on an ad turn shows it first and
        // opens the chooser only after the next idle.
        AdManager.LoadInterstitial(preview);
        idle(50);
        preview.findViewById(IdResources.set_btn).performClick();
        assertEquals(1, AdManager.AdCounter);
        assertNull(shadowOf(preview).getNextStartedActivity());
        idle(100);
        assertEquals("Set as:", shadowOf(preview).getNextStartedActivity().getStringExtra(Intent.EXTRA_TITLE));
        assertNull(AdManager.GetInterstitial());
    }
}
