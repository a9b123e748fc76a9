/*
 * Tap handler for one wallpaper row that spaces interstitial ads with AdManager.AdCounter. On
 * every InterCounter-th tap it shows a ready interstitial and lets WallpaperAdCallback2 open the
 * preview afterwards; otherwise it opens the preview at once.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class WallpaperClickListener implements View.OnClickListener {

    final WallpaperAdapter adapter;
    final int position;

    public WallpaperClickListener(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Example with InterCounter 3: counts 0, 3 and 6 try an ad, while 1, 2, 4 and 5 open
        // directly and preload an interstitial.
        if (AdManager.AdCounter % AdManager.InterCounter == 0) {
            InterstitialAd interstitialAd = AdManager.GetInterstitial();

            if (interstitialAd != null) {
                interstitialAd.show((Activity) adapter.context);
                interstitialAd.setFullScreenContentCallback(new WallpaperAdCallback2(this));
            } else {
                // No ad is ready, so the preview opens directly and no new ad is loaded on this
                // path.
                adapter.ShowWallpaper(adapter.modelWallpapers.get(position).link, adapter.modelWallpapers.get(position).name);
            }
        } else {
            adapter.ShowWallpaper(adapter.modelWallpapers.get(position).link, adapter.modelWallpapers.get(position).name);
            AdManager.LoadInterstitial(adapter.context);

        }
        // Incremented on every tap, whether or not an ad was shown, which moves the ad cadence
        // forward.
        AdManager.AdCounter += 1;
    }
}
