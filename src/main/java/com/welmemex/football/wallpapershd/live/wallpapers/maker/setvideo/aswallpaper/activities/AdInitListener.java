/*
 * Callback for the Google Mobile Ads initialization-complete event that keeps a reference to an
 * ActivityLauncher. Its handler is empty, so completing initialization starts no further work
 * here.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {

    final ActivityLauncher activity;

    public AdInitListener(ActivityLauncher activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
