package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.view.View;

/**
 * Only dismisses the bottom sheet; the home screen stays open.
 */
public final class DismissSheetListener implements View.OnClickListener {
    final ActivityHome home;
    final w5.g_2 bottomSheetDialog;

    public DismissSheetListener(ActivityHome home, w5.g_2 bottomDialog) {
        this.home=home;
        this.bottomSheetDialog=bottomDialog;
    }

    @Override
    public void onClick(View v) {
        this.bottomSheetDialog.dismiss();
    }
}
