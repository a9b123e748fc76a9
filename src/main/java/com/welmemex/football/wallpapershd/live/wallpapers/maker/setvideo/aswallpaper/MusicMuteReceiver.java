/*
 * Sets the wallpaper player's volume from a broadcast. A music extra of true mutes it (0.0); false
 * or a missing extra gives full volume (1.0). Both channels always get the same value.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

public final class MusicMuteReceiver extends BroadcastReceiver {
    final LiveWallpaperEngine engine;

    public MusicMuteReceiver(LiveWallpaperEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        float volume;
        if (intent.getBooleanExtra("music", false)) {
            volume = 0.0f;
        } else {
            volume = 1.0f;
        }
        MediaPlayer player = engine.mediaPlayer;
        // The player is released and cleared while the surface is gone.
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }
}
