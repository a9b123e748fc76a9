/*
 * Click handler that moves from the launcher to ActivityHome, first showing AdManager's launcher
 * interstitial when one is available.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.content.Intent;
import android.view.View;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class ContinueClickListener implements View.OnClickListener {

    final ActivityLauncher activity;

    public ContinueClickListener(ActivityLauncher activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mInterstitialAd = AdManager.GetLauncherInterstitial();
        // When an ad is shown, the activity stays open here and ContinueAdCallback does the
        // navigation and finish.
        if (activity.mInterstitialAd != null) {
            activity.mInterstitialAd.show(activity);
            activity.mInterstitialAd.setFullScreenContentCallback(new ContinueAdCallback(this));
        } else {
            activity.startActivity(new Intent(activity, ActivityHome.class));
            activity.finish();
        }
        // Logged on every click, whether or not an ad was shown.
        activity.SetFirebaseAnalytics("R.id.btn_continue", "btn_continue");
    }
}
