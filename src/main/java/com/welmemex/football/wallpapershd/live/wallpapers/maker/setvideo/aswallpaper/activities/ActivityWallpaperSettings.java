/*
 * Settings screen built from the settings preference XML. It finds the switch keyed by the
 * preference_play_video_with_sound string and hands its changes to PlayWithSoundChangeListener,
 * which also receives the switch itself.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.SwitchPreference;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.StringResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.XmlResources;

@SuppressLint("ExportedPreferenceActivity")
public class ActivityWallpaperSettings extends PreferenceActivity {
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(XmlResources.settings);
        // The cast requires a preference with this key to exist and to be a SwitchPreference; a
        // null result would fail on the next line.
        SwitchPreference play_with_sound=(SwitchPreference)findPreference(getResources().getString(StringResources.preference_play_video_with_sound));
        play_with_sound.setOnPreferenceChangeListener(new PlayWithSoundChangeListener(this,play_with_sound));
    }
}
