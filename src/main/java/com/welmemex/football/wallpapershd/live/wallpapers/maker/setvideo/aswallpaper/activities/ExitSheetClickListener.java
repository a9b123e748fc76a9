/*
 * Click handler that closes its bottom sheet and then calls finishAffinity on ActivityHome. The
 * home screen and the same-affinity activities below it in the task all finish.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ExitSheetClickListener implements View.OnClickListener {
    final ActivityHome home;
    final BottomSheetDialog bottomSheetDialog;

    public ExitSheetClickListener(ActivityHome home, BottomSheetDialog bottomDialog) {
        this.home=home;
        this.bottomSheetDialog=bottomDialog;
    }

    @Override
    public void onClick(View v) {
        this.bottomSheetDialog.dismiss();
        this.home.finishAffinity();
    }
}
