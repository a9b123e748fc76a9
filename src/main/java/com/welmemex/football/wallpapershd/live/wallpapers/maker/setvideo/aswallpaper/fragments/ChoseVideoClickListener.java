/*
 * Handles a tap on the choose-video control. It uses the shared AdManager.AdCounter to decide
 * whether to put an interstitial ad in front of the video pick. Each tap advances that counter and
 * logs an analytics event.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class ChoseVideoClickListener implements View.OnClickListener {
    final ChooseVideoFragment fragment;

    public ChoseVideoClickListener(ChooseVideoFragment chooseVideoFragment) {
        this.fragment = chooseVideoFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // InterCounter must be nonzero or the modulo throws ArithmeticException. Example: with
        // InterCounter 3, counter values 0, 3 and 6 try the ad, while 1, 2 and 4 call ChoseVideo
        // at once and request a new interstitial.
        if (AdManager.AdCounter % AdManager.InterCounter == 0) {
            InterstitialAd interstitialAd = AdManager.GetInterstitial();
            if (interstitialAd != null) {
                interstitialAd.show((Activity) this.fragment.context);
                // On this path only the callback calls ChoseVideo, after the ad closes or fails to
                // show.
                interstitialAd.setFullScreenContentCallback(new ChoseVideoAdCallback(this));
            } else {
                this.fragment.ChoseVideo();
            }
        } else {
            this.fragment.ChoseVideo();
            AdManager.LoadInterstitial(this.fragment.context);
        }
        // The counter advances after either branch, so only the tap that finds it at a multiple of
        // InterCounter tries an ad.
        AdManager.AdCounter++;
        this.fragment.SetupAnalytics("R.id.chose_video", "chose_gallery_video");
    }
}
