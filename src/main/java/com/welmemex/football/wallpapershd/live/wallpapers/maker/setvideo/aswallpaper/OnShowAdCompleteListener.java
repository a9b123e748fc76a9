package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

/**
 * Interface definition for a callback to be invoked when an app open ad is complete.
 */
public interface OnShowAdCompleteListener {

    /**
     * Called after dismissal, after a failed show, or when no ad was available.
     */
    void onShowAdComplete();
}
