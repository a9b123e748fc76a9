/*
 * Tests the video live wallpaper engine that ServiceApplyVideoWallpaper creates, and the settings
 * switch that toggles its sound. setUp writes a small files/file.mp4 and registers it with
 * ShadowMediaPlayer so the engine's MediaPlayer can prepare it. Whether files/unmute exists
 * decides the volume: 0 without it and 1 with it. Engines are built by calling onCreate and then
 * onSurfaceCreated in that order, and the settings test expects a switch change to reach an engine
 * that is already running.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import static com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AppSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.SwitchPreference;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityWallpaperSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** J17 the live video wallpaper, J20 the play-with-sound setting. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    private ServiceApplyVideoWallpaper service;
    /**
     * Only the path is set here; the tests create or delete the file to switch sound on or off.
     */
    private File unmute;

    @Before
    public void setUp() throws Exception {
        AppSupport.reset();
        service = Robolectric.setupService(ServiceApplyVideoWallpaper.class);
        File video = AppSupport.write(new File(service.getFilesDir(), "file.mp4"), "video");
        // A duration of 1000 ms and a preparation delay of 0, so preparing completes at once and
        // playback can start inside onSurfaceCreated.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        unmute = new File(service.getFilesDir(), "unmute");
    }

    private LiveWallpaperEngine engine(SurfaceHolder holder) {
        LiveWallpaperEngine engine = (LiveWallpaperEngine) service.onCreateEngine();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        return engine;
    }

    private static float volume(LiveWallpaperEngine engine) {
        // Only the left channel is read; the tests take it as the engine's volume.
        return shadowOf(engine.mediaPlayer).getLeftVolume();
    }

    @Test
    public void enginePlaysTheFileLoopedMutedAndPausesWhenHidden() throws Exception {
        SurfaceHolder holder = new SurfaceView(service).getHolder();
        LiveWallpaperEngine engine = engine(holder);
        assertTrue(engine.mediaPlayer.isPlaying());
        assertTrue(engine.mediaPlayer.isLooping());
        assertEquals(0f, volume(engine), 0f);
        // Hiding pauses the player and showing it again resumes the same player.
        engine.onVisibilityChanged(false);
        assertFalse(engine.mediaPlayer.isPlaying());
        engine.onVisibilityChanged(true);
        assertTrue(engine.mediaPlayer.isPlaying());
        // Destroying the surface releases the player and sets the field to null; the visibility
        // call after that must then pass without a player.
        engine.onSurfaceDestroyed(holder);
        assertNull(engine.mediaPlayer);
        engine.onVisibilityChanged(true);
        engine.onDestroy();

        // Creating unmute before building a fresh engine makes that engine start at volume 1
        // instead of 0.
        unmute.createNewFile();
        assertEquals("files/unmute plays the sound", 1f, volume(engine(holder)), 0f);
    }

    @Test
    public void soundSwitchTogglesUnmuteAndTellsTheRunningEngine() throws Exception {
        LiveWallpaperEngine engine = engine(new SurfaceView(service).getHolder());
        ActivityWallpaperSettings settings = Robolectric.buildActivity(ActivityWallpaperSettings.class).setup().get();
        SwitchPreference sound = (SwitchPreference) settings.findPreference(settings.getString(StringResources.preference_play_video_with_sound));
        // Row 0 of the preference list is the sound switch; each click flips it, creates or
        // deletes unmute, and sets the volume of the engine built above without recreating it.
        settings.getListView().performItemClick(null, 0, 0);
        idle(50);
        assertTrue(sound.isChecked());
        assertTrue(unmute.exists());
        assertEquals(1f, volume(engine), 0f);
        settings.getListView().performItemClick(null, 0, 0);
        idle(50);
        assertFalse(unmute.exists());
        assertEquals(0f, volume(engine), 0f);
    }
}
