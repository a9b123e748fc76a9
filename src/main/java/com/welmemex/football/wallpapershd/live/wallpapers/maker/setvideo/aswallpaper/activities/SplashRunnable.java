/*
 * Ends the launcher's loading state and picks one of three exits using the AdManager flags: reveal
 * the ad notice and continue button, show an ad through the application class, or go straight to
 * ActivityHome.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.content.Intent;
import android.view.View;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.IdResources;

public final class SplashRunnable implements Runnable {

    final ActivityLauncher activity;

    public SplashRunnable(ActivityLauncher activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(IdResources.loading_progress).setVisibility(View.GONE);

        // ShowSplashInter takes priority over ShowSplashOpen. In this branch the activity stays
        // open and navigation is left to the continue button.
        if (AdManager.ShowSplashInter) {
            activity.findViewById(IdResources.text_ads).setVisibility(View.VISIBLE);
            activity.btn_continue.setVisibility(View.VISIBLE);
        } else if (activity.applicationClass != null && AdManager.ShowSplashOpen) {
            activity.applicationClass.showAdIfAvailable(activity, new SplashAdCallback(this));
        } else {
            activity.startActivity(new Intent(activity, ActivityHome.class));
            activity.finish();
        }
    }
}
