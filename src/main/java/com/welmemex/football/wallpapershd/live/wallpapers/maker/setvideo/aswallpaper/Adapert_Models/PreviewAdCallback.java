/*
 * Interstitial callback that opens ActivityOnlinePreview once the ad closes or fails to show, so
 * the tap that triggered the ad still reaches the preview. It reads the wallpaper from the adapter
 * list at the holder's adapter position when the callback runs, not when the tap happened. The
 * extras are link, name, video flag and isSavedWallpaper=true, the same ones
 * ThumbnailClickListener sends when no ad is shown. Both paths end with AdManager.MakeInterNull().
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityOnlinePreview;

public final class PreviewAdCallback extends FullScreenContentCallback {
    final ThumbnailClickListener clickListener;

    public PreviewAdCallback(ThumbnailClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad was closed normally, so continue to the preview the user tapped.
        Intent intent = new Intent(this.clickListener.holder.adapter.context, ActivityOnlinePreview.class);
        intent.putExtra("wallpaperLink", this.clickListener.holder.adapter.wallpapersModels.get(this.clickListener.holder.getAdapterPosition()).link);
        intent.putExtra("name", this.clickListener.holder.adapter.wallpapersModels.get(this.clickListener.holder.getAdapterPosition()).name);
        intent.putExtra("checkIfVideo", this.clickListener.holder.adapter.wallpapersModels.get(this.clickListener.holder.getAdapterPosition()).isVideo);
        intent.putExtra("isSavedWallpaper", true);
        this.clickListener.holder.adapter.context.startActivity(intent);
        AdManager.MakeInterNull();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show takes the same path as a dismissal, so the tap still leads to the preview.
        super.onAdFailedToShowFullScreenContent(adError);
        Intent intent = new Intent(this.clickListener.holder.adapter.context, ActivityOnlinePreview.class);
        intent.putExtra("wallpaperLink", this.clickListener.holder.adapter.wallpapersModels.get(this.clickListener.holder.getAdapterPosition()).link);
        intent.putExtra("name", this.clickListener.holder.adapter.wallpapersModels.get(this.clickListener.holder.getAdapterPosition()).name);
        intent.putExtra("checkIfVideo", this.clickListener.holder.adapter.wallpapersModels.get(this.clickListener.holder.getAdapterPosition()).isVideo);
        intent.putExtra("isSavedWallpaper", true);
        this.clickListener.holder.adapter.context.startActivity(intent);
        AdManager.MakeInterNull();
    }
}
