/*
 * Click handler for a wallpaper thumbnail that opens ActivityOnlinePreview for the tapped item and
 * uses a shared tap counter to interleave interstitial ads. On an ad turn it shows AdManager's
 * interstitial and leaves navigation to PreviewAdCallback. Otherwise, or when no interstitial is
 * available, it starts the preview directly with link, name, video flag and isSavedWallpaper=true.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityOnlinePreview;

public final class ThumbnailClickListener implements View.OnClickListener {
    final WallpaperViewHolder holder;
    final WallpaperAdapter adapter;

    public ThumbnailClickListener(WallpaperViewHolder holder, WallpaperAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Every InterCounter-th tap tries to show an interstitial before opening the preview
        if (AdManager.AdCounter % AdManager.InterCounter == 0) {
            InterstitialAd interstitialAd = AdManager.GetInterstitial();
            if (interstitialAd != null) {
                interstitialAd.show((Activity) holder.adapter.context);
                // The callback set right after show() is what starts the preview on this path, so
                // no intent is sent here.
                interstitialAd.setFullScreenContentCallback(new PreviewAdCallback(this));
            } else {
                // No interstitial is available, so the preview opens at once and the ad turn does
                // not swallow the tap.
                intent = new Intent(holder.adapter.context, ActivityOnlinePreview.class);
                intent.putExtra("wallpaperLink", holder.adapter.wallpapersModels.get(holder.getAdapterPosition()).link);
                intent.putExtra("name", holder.adapter.wallpapersModels.get(holder.getAdapterPosition()).name);
                intent.putExtra("checkIfVideo", holder.adapter.wallpapersModels.get(holder.getAdapterPosition()).isVideo);
                intent.putExtra("isSavedWallpaper", true);
                holder.adapter.context.startActivity(intent);
            }
        } else {
            intent = new Intent(holder.adapter.context, ActivityOnlinePreview.class);
            intent.putExtra("wallpaperLink", holder.adapter.wallpapersModels.get(holder.getAdapterPosition()).link);
            intent.putExtra("name", holder.adapter.wallpapersModels.get(holder.getAdapterPosition()).name);
            intent.putExtra("checkIfVideo", holder.adapter.wallpapersModels.get(holder.getAdapterPosition()).isVideo);
            intent.putExtra("isSavedWallpaper", true);
            holder.adapter.context.startActivity(intent);
            // Only non-ad taps call AdManager.LoadInterstitial; the ad branch does not.
            AdManager.LoadInterstitial(holder.adapter.context);
        }
        // The counter advances on every tap, whether or not an ad was shown.
        AdManager.AdCounter++;
    }
}
