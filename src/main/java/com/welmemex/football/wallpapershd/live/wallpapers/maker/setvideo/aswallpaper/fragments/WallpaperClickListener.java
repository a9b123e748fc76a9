/*
 * Opens a tapped wallpaper, sometimes behind an interstitial ad. When the shared
 * AdManager.AdCounter is a multiple of InterCounter and an ad is available, it shows the ad and
 * leaves ShowWallpaperAdCallback to open the wallpaper. Otherwise it opens the wallpaper at once,
 * and taps that are not due an ad also request a new interstitial.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class WallpaperClickListener implements View.OnClickListener {
    final WallpaperAdapter2 adapter;
    /**
     * This is the adapter position at the time the listener was made. The listener and its ad
     * callback both use it to read the entry.
     */
    final int position;

    public WallpaperClickListener(WallpaperAdapter2 wallpaperAdapter2, int position) {
        this.adapter = wallpaperAdapter2;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (AdManager.AdCounter % AdManager.InterCounter == 0) {
            InterstitialAd interstitialAd = AdManager.GetInterstitial();
            if (interstitialAd != null) {
                interstitialAd.show((Activity) this.adapter.context);
                // The callback is attached right after show(). On this path it is the only thing
                // that opens the wallpaper.
                interstitialAd.setFullScreenContentCallback(new ShowWallpaperAdCallback(this));
            } else {
                this.adapter.ShowWallpaper(this.adapter.modelWallpapers.get(this.position).link, this.adapter.modelWallpapers.get(this.position).name);
            }
        } else {
            this.adapter.ShowWallpaper(this.adapter.modelWallpapers.get(this.position).link, this.adapter.modelWallpapers.get(this.position).name);
            AdManager.LoadInterstitial(this.adapter.context);
        }
        // The counter advances on every tap, whichever branch ran. InterCounter must be nonzero
        // for the modulo above.
        AdManager.AdCounter++;
    }
}
