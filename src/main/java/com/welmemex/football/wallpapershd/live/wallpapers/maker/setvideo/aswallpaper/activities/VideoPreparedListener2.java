package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.media.MediaPlayer;
import android.view.View;

public final class VideoPreparedListener2 implements MediaPlayer.OnPreparedListener {
    final ActivityOnlinePreview activity;

    public VideoPreparedListener2(ActivityOnlinePreview activityOnlinePreview) {
        this.activity = activityOnlinePreview;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Looping is set before playback so the preview repeats. The spinner is hidden once the
        // video starts.
        mediaPlayer.setLooping(true);
        this.activity.video_player.start();
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
