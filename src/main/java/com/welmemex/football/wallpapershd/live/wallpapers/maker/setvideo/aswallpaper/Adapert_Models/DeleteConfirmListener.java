/*
 * Handles the "Yes" button of the delete dialog by deleting the file at the stored path. On
 * success it reloads the fragment's list and shows a toast.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final WallpaperAdapter adapter;
    final String path;

    public DeleteConfirmListener(WallpaperAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(this.path);
        // The reload and toast run only when the file existed and delete() returned true; the
        // dialog closes either way.
        if (file.exists() && file.delete()) {
            adapter.savedWallpaper.FetchWallpaper();
            Toast.makeText(adapter.context, "Wallpaper Deleted", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
