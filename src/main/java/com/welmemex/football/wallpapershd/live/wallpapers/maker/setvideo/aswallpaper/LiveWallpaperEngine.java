/*
 * Plays a looping video from the app's files directory as a live wallpaper. A media player exists
 * only between onSurfaceCreated and onSurfaceDestroyed, and onVisibilityChanged starts or pauses
 * it. MusicMuteReceiver is registered in onCreate and unregistered in onDestroy; in between it
 * changes the volume from broadcasts. The starting volume depends on whether a file named unmute
 * exists in the files directory.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

public final class LiveWallpaperEngine extends WallpaperService.Engine {

    /**
     * Kept so that onDestroy can unregister the same receiver instance.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Package-visible so MusicMuteReceiver can reach it. It is null before the first surface and
     * after each surface is destroyed.
     */
    MediaPlayer mediaPlayer;
    final ServiceApplyVideoWallpaper service;

    public LiveWallpaperEngine(ServiceApplyVideoWallpaper serviceApplyVideoWallpaper) {
        // An Engine is an inner class of WallpaperService, so it needs its outer service instance,
        // which this qualified super call supplies.
        serviceApplyVideoWallpaper.super();
        this.service = serviceApplyVideoWallpaper;
    }

    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        // Only broadcasts carrying this action reach the mute receiver.
        IntentFilter intentFilter = new IntentFilter("com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.livevideowallpaper");
        MusicMuteReceiver muteReceiver = new MusicMuteReceiver(this);
        this.broadcastReceiver = muteReceiver;
        // From API 33 a receiver for app broadcasts must declare whether it is exported; as
        // RECEIVER_NOT_EXPORTED, only this app's broadcasts arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.service.registerReceiver(muteReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.service.registerReceiver(muteReceiver, intentFilter);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            // Covers an engine destroyed while it still holds a player; otherwise
            // onSurfaceDestroyed has already released the player and cleared the field.
            player.release();
        }
        try {
            if (this.broadcastReceiver != null) {
                this.service.unregisterReceiver(this.broadcastReceiver);
            }
        } catch (Exception ignored) {
        }
    }

    public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        super.onSurfaceCreated(surfaceHolder);
        this.mediaPlayer = new MediaPlayer();
        // Each new surface gets a new player, because the player for the previous surface was
        // released when that surface went away.
        this.mediaPlayer.setSurface(surfaceHolder.getSurface());
        try {
            this.mediaPlayer.reset();
            // The video must be at filesDir/file.mp4. An IOException from these steps is printed,
            // and playback does not begin.
            this.mediaPlayer.setDataSource(this.service.getFilesDir() + File.separator + "file.mp4");
            this.mediaPlayer.setLooping(true);
            // Scaled to fit with cropping, the video fills the screen
            // and edges may be cut off.
            this.mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            // prepare() blocks until the file is ready, so calling start() right after it is
            // valid.
            this.mediaPlayer.prepare();
            this.mediaPlayer.start();
            // Sound is on only when a file named unmute exists; its contents are never read.
            // MusicMuteReceiver can change the volume later.
            if (new File(this.service.getFilesDir() + File.separator + "unmute").exists()) {
                this.mediaPlayer.setVolume(1.0f, 1.0f);
            } else {
                this.mediaPlayer.setVolume(0.0f, 0.0f);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        super.onSurfaceDestroyed(surfaceHolder);
        MediaPlayer player = this.mediaPlayer;
        // stop() is called only on a player that is playing. release() follows in either case, and
        // the field is cleared so later callbacks see no player.
        if (player != null && player.isPlaying()) {
            this.mediaPlayer.stop();
        }
        MediaPlayer playerToRelease = this.mediaPlayer;
        if (playerToRelease != null) {
            playerToRelease.release();
        }
        this.mediaPlayer = null;
    }

    /**
     * Resumes when shown and pauses when hidden, so the video does not play off screen; with no
     * player, neither branch does anything.
     */
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                player.start();
                return;
            }
            return;
        }
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.pause();
        }
    }
}
