/*
 * Dialog button handler that dismisses its dialog whichever button was pressed, and leaves the
 * ActivityOnlinePreview screen open.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    final ActivityOnlinePreview preview;
    public DismissDialogListener(ActivityOnlinePreview preview) {
        this.preview=preview;
    }
    @Override
    public void onClick(DialogInterface dialog,int which) {
        dialog.dismiss();
    }
}
