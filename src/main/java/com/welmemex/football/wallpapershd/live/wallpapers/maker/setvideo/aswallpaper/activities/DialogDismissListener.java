/*
 * Dialog button handler for ActivityOnlinePreview that only dismisses the dialog. The stored
 * activity reference is not read by the handler.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    final ActivityOnlinePreview activity;

    public DialogDismissListener(ActivityOnlinePreview activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
