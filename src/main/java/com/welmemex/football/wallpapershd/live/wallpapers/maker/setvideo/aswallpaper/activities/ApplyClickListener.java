/*
 * Forwards taps to the preview activity's ApplyWallpaper and adds no logic of its own.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.view.View;

public final class ApplyClickListener implements View.OnClickListener {
    final ActivityOnlinePreview activity;

    public ApplyClickListener(ActivityOnlinePreview activityOnlinePreview) {
        this.activity = activityOnlinePreview;
    }

    @Override
    public final void onClick(View v) {
        this.activity.ApplyWallpaper();
    }
}
