/*
 * Button handler for an exit dialog. It dismisses the dialog and then calls finishAffinity, so the
 * preview activity and every activity below it with the same task affinity close together.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.content.DialogInterface;

public final class ExitDialogListener2 implements DialogInterface.OnClickListener {
    final ActivityOnlinePreview activity;

    public ExitDialogListener2(ActivityOnlinePreview activityOnlinePreview) {
        this.activity = activityOnlinePreview;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.finishAffinity();
    }
}
