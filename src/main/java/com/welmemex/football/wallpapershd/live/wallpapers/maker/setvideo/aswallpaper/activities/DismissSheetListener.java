/*
 * Click handler that closes the BottomSheetDialog it was built with and does nothing else.
 * ActivityHome stays open, whereas ExitSheetClickListener also finishes the activities.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissSheetListener implements View.OnClickListener {
    final ActivityHome home;
    final BottomSheetDialog bottomSheetDialog;

    public DismissSheetListener(ActivityHome home, BottomSheetDialog bottomDialog) {
        this.home=home;
        this.bottomSheetDialog=bottomDialog;
    }

    @Override
    public void onClick(View v) {
        this.bottomSheetDialog.dismiss();
    }
}
