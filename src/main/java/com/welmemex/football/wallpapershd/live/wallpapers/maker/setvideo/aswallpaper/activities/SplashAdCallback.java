/*
 * Completion callback for the ad shown by applicationClass.showAdIfAvailable from SplashRunnable.
 * It counts the ad in AdManager.AdCounter, opens ActivityHome and finishes the launcher activity
 * held by the runnable.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.content.Intent;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.OnShowAdCompleteListener;

public final class SplashAdCallback implements OnShowAdCompleteListener {

    final SplashRunnable runnable;

    public SplashAdCallback(SplashRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onShowAdComplete() {
        AdManager.AdCounter++;
        runnable.activity.startActivity(new Intent(runnable.activity, ActivityHome.class));
        runnable.activity.finish();
    }
}
