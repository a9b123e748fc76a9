/*
 * Dialog button handler that dismisses the dialog and then finishes ActivityHome together with the
 * activities below it in the task that share its affinity.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.content.DialogInterface;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    final ActivityHome home;

    public ExitDialogListener(ActivityHome home) {
        this.home=home;
    }

    @Override
    public void onClick(DialogInterface dialog,int which) {
        dialog.dismiss();
        this.home.finishAffinity();
    }
}
