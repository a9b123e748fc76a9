/*
 * A listener whose onShowAdComplete does nothing; showAdIfAvailable uses it when the caller gives
 * no listener.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

public final class EmptyShowAdListener implements OnShowAdCompleteListener {

    final AppOpenAdManager manager;

    public EmptyShowAdListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onShowAdComplete() {}
}
