/*
 * Starts the downloaded preview video once the player is prepared, with looping on so it repeats
 * until stopped. It reaches the video view through the task's preview.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final DownloadWallpaperTask task;

    public VideoPreparedListener(DownloadWallpaperTask downloadWallpaperTask) {
        this.task=downloadWallpaperTask;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        this.task.preview.video_player.start();
    }
}
