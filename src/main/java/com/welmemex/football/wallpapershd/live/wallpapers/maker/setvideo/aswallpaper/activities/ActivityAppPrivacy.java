/*
 * Shows the privacy screen under its own toolbar, which becomes the activity's action bar. The
 * toolbar gets a back arrow, and taps on that arrow go to a PrivacyCloseListener built with this
 * activity.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.DrawableResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.IdResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.LayoutResources;

public class ActivityAppPrivacy extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_privacy);
        Toolbar toolbar = (Toolbar) findViewById(IdResources.toolbar_privacy);
        toolbar.setNavigationIcon(DrawableResources.ic_back);
        setSupportActionBar(toolbar);

        // The listener is attached after setSupportActionBar, because setting up the action bar
        // can replace the toolbar's navigation click listener.
        toolbar.setNavigationOnClickListener(new PrivacyCloseListener(this));
    }
}
