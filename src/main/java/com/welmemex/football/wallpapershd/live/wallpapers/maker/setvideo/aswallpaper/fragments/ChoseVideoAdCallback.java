package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

/**
 * When the interstitial closes or fails to show, video choice continues and the stored
 * interstitial is cleared.
 */
public final class ChoseVideoAdCallback extends y3.m_2 {
    final ChoseVideoClickListener clickListener;

    public ChoseVideoAdCallback(ChoseVideoClickListener choseVideoClickListener) {
        this.clickListener = choseVideoClickListener;
    }

    @Override // y3.m_2
    public void onAdDismissedFullScreenContent() {
        this.clickListener.fragment.ChoseVideo();
        AdManager.MakeInterNull();
    }

    @Override // y3.m_2
    public void onAdFailedToShowFullScreenContent(y3.a_2 error) {
        super.onAdFailedToShowFullScreenContent(error);
        this.clickListener.fragment.ChoseVideo();
        AdManager.MakeInterNull();
    }
}
