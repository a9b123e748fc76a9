/*
 * Ends the interstitial that ContinueClickListener shows. Whether the ad is dismissed or fails to
 * show, it clears AdManager.splashInterstitial, opens ActivityHome and finishes the launcher
 * activity.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class ContinueAdCallback extends FullScreenContentCallback {

    final ContinueClickListener clickListener;

    public ContinueAdCallback(ContinueClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Only a dismissed ad counts toward AdCounter and logs the splash_inter_shown event. A
        // failed show does neither and just navigates.
        AdManager.AdCounter++;
        AdManager.splashInterstitial = null;
        clickListener.activity.startActivity(new Intent(clickListener.activity, ActivityHome.class));
        clickListener.activity.finish();
        clickListener.activity.SetFirebaseAnalytics("R.id.btn_continue", "splash_inter_shown");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        AdManager.splashInterstitial = null;
        clickListener.activity.startActivity(new Intent(clickListener.activity, ActivityHome.class));
        clickListener.activity.finish();
    }
}
