/*
 * Completion callback for the interstitial shown when a player cell is tapped. Whether the ad is
 * dismissed or fails to show, it opens ActivityPlayers with the tapped item's name as the
 * PlayerName extra and clears the cached interstitial, so navigation happens either way. The item
 * is read through the listener's adapter and position, so modelWallpapers must still hold that
 * position when the ad ends.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityPlayers;

public final class PlayerAdCallback extends FullScreenContentCallback {
    final PlayerClickListener clickListener;

    public PlayerAdCallback(PlayerClickListener playerClickListener) {
        this.clickListener = playerClickListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(this.clickListener.adapter.context, ActivityPlayers.class);
        intent.putExtra("PlayerName", this.clickListener.adapter.modelWallpapers.get(this.clickListener.position).name);
        this.clickListener.adapter.context.startActivity(intent);
        AdManager.MakeInterNull();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // This builds the same intent as the dismissal path, so a failed ad still opens the player
        // screen.
        Intent intent = new Intent(this.clickListener.adapter.context, ActivityPlayers.class);
        intent.putExtra("PlayerName", this.clickListener.adapter.modelWallpapers.get(this.clickListener.position).name);
        this.clickListener.adapter.context.startActivity(intent);
        AdManager.MakeInterNull();
    }
}
