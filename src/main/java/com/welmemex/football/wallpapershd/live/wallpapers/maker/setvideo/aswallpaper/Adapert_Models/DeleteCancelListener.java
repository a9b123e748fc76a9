/*
 * Handles the "No" button of the delete dialog built by WallpaperAdapter.DeleteFile. It only
 * dismisses the dialog and leaves the file untouched.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models;

import android.content.DialogInterface;

public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    final WallpaperAdapter adapter;

    public DeleteCancelListener(WallpaperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
