package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.content.Intent;
import android.preference.Preference;
import android.preference.SwitchPreference;

import java.io.File;
import java.io.IOException;

/**
 * Sound on creates files/unmute, which the engine checks when it starts; sound off deletes it.
 * Either way a running engine is told at once: MusicMuteReceiver mutes on "music" true.
 */
public final class PlayWithSoundChangeListener implements Preference.OnPreferenceChangeListener {
    final ActivityWallpaperSettings activity;
    final SwitchPreference play_with_sound;

    public PlayWithSoundChangeListener(ActivityWallpaperSettings activity, SwitchPreference play_with_sound) {
        this.activity = activity;
        this.play_with_sound = play_with_sound;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean withSound = (Boolean) newValue;
        File unmute = new File(activity.getFilesDir(), "unmute");
        try {
            if (withSound) {
                unmute.createNewFile();
            } else {
                unmute.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent("com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.livevideowallpaper");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("music", !withSound);
        activity.sendBroadcast(intent);
        return true;
    }
}
