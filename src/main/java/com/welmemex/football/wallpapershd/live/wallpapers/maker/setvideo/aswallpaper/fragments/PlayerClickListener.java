/*
 * Handles a tap on a grid cell: it logs an analytics event and opens ActivityPlayers for the
 * tapped item's name. Each tap advances the shared AdManager.AdCounter. On ad turns an available
 * interstitial is shown first, and PlayerAdCallback opens the screen afterwards; other taps open
 * the screen immediately and prefetch an interstitial.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityPlayers;

public final class PlayerClickListener implements View.OnClickListener {
    final WallpaperAdapter adapter;
    final int position;

    public PlayerClickListener(WallpaperAdapter wallpaperAdapter, int position) {
        this.adapter = wallpaperAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Only the first word of the name is logged, in lowercase; a name such as "Red Team" gives
        // the event "red".
        String[] nameWords = this.adapter.modelWallpapers.get(this.position).name.split(" ");
        if (nameWords != null && nameWords.length > 0) {
            this.adapter.fragment.SetFirebaseAnalytics("R.id.category_image", nameWords[0].toLowerCase());
            Log.d("player", nameWords[0].toLowerCase());
        }
        // Sharing AdCounter and InterCounter with the preview screen's handlers means taps on
        // either screen move the same ad rhythm.
        if (AdManager.AdCounter % AdManager.InterCounter == 0) {
            InterstitialAd interstitialAd = AdManager.GetInterstitial();
            if (interstitialAd != null) {
                interstitialAd.show((Activity) this.adapter.context);
                // On this path PlayerAdCallback starts ActivityPlayers once the ad closes or
                // fails.
                interstitialAd.setFullScreenContentCallback(new PlayerAdCallback(this));
            } else {
                // An ad turn with no loaded interstitial navigates directly and requests no new
                // ad.
                Intent intent = new Intent(this.adapter.context, ActivityPlayers.class);
                intent.putExtra("PlayerName", this.adapter.modelWallpapers.get(this.position).name);
                this.adapter.context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this.adapter.context, ActivityPlayers.class);
            intent.putExtra("PlayerName", this.adapter.modelWallpapers.get(this.position).name);
            this.adapter.context.startActivity(intent);
            // Requests an interstitial so that one can be ready on the next ad turn.
            AdManager.LoadInterstitial(this.adapter.context);
        }
        // Incremented on every tap, whichever branch ran.
        AdManager.AdCounter++;
    }
}
