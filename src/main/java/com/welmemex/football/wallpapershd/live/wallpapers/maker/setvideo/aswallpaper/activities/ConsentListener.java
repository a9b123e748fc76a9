/*
 * Adapts the consent-gathering callback to ActivityLauncher by passing the received form error,
 * together with the stored launcher, to the static ActivityLauncher.onConsentGathered.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import com.google.android.ump.FormError;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.ConsentGatheringListener;

public final class ConsentListener implements ConsentGatheringListener {
    public final ActivityLauncher launcher;

    public ConsentListener(ActivityLauncher launcher) {
        this.launcher=launcher;
    }

    @Override
    public final void consentGatheringComplete(FormError result) {
        ActivityLauncher.onConsentGathered(this.launcher,result);
    }
}
