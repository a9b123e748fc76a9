package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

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
    void consentGatheringComplete(x6.g_2 consentError);
}
