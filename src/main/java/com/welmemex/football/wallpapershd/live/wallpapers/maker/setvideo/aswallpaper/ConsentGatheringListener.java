package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import com.google.android.ump.FormError;

/**
 * Interface to handle consent gathering completion results.
 */
public interface ConsentGatheringListener {
    /**
     * Called when consent gathering is complete.
     *
     * @param consentError The error if consent gathering failed, or null
     *                     if the consent process completed without errors.
     */
    void consentGatheringComplete(FormError consentError);
}
