/*
 * Runs the download off the main thread and reports back on it: doInBackground streams bytes from
 * the URL into a file made by preview.createImageFile, and onPostExecute updates the views of
 * ActivityOnlinePreview from the result. The background step writes preview.localFile and
 * onPostExecute reads it again, while VideoPreparedListener reaches the preview through this
 * task's preview field.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads the URL in urls[0] into preview.localFile. Afterwards it either plays the file as a
 * video preview or just closes the progress dialog. doInBackground returns null, or the error of a
 * failed download.
 */
@SuppressWarnings("deprecation")
public final class DownloadWallpaperTask extends AsyncTask<String, Void, String> {
    final ActivityOnlinePreview preview;

    public DownloadWallpaperTask(ActivityOnlinePreview activityOnlinePreview) {
        this.preview=activityOnlinePreview;
    }

    @Override
    public String doInBackground(String... urls) {
        InputStream in = null;
        OutputStream out = null;
        try {
            // Only urls[0] is read; a malformed URL throws, is caught below and is returned as
            // text.
            URL url = new URL(urls[0]);

            URLConnection conn = url.openConnection();
            conn.connect();

            in = new BufferedInputStream(url.openStream(), 8192);
            this.preview.localFile = this.preview.createImageFile();
            if(this.preview.localFile==null){ return null;}
            out = new FileOutputStream(this.preview.localFile);

            // Copies in 1024-byte chunks and writes only count bytes each time, since a read may
            // return fewer; a 2500-byte file goes as 1024, 1024 and 452, then -1 ends the loop.
            byte[] data = new byte[1024];
            int count;
            while ((count = in.read(data)) != -1) {
                out.write(data, 0, count);
            }

            out.flush();
            out.close();
            in.close();

        } catch (Exception e) {
            // A failed download closes its streams and leaves no partial file behind, so it never
            // counts as saved.
            try { if (in != null) in.close(); if (out != null) out.close(); } catch (Exception ignored) {}
            if (this.preview.localFile != null) { this.preview.localFile.delete(); }
            // e.toString() is never null, so onPostExecute always sees a failure here.
            return e.toString();
        }
        return null;
    }

    @Override
    public void onPostExecute(String error) {
        // After a failure (error set) the download controls stay, so the user can try again.
        Toast.makeText(this.preview, error == null ? "Download complete" : "Download failed", Toast.LENGTH_SHORT).show();
        // The download controls are hidden only on success.
        if(error == null && this.preview.download_lay!= null) {this.preview.download_lay.setVisibility(View.GONE);}
        // For a successful video download, the image view is swapped for the player and the dialog
        // is closed; then the file path is set, and playback waits for preparation.
        if (error == null && this.preview.isVideoWallpaper) {
            if(this.preview.wallpaper_imageView!= null){this.preview.wallpaper_imageView.setVisibility(View.GONE);}
            if(this.preview.video_player!= null){this.preview.video_player.setVisibility(View.VISIBLE);}
            if (this.preview.progressDialog != null && this.preview.progressDialog.isShowing()) {
                // Dismiss is skipped once the activity is destroyed, because dismissing a dialog
                // whose window is gone can throw.
                if (!this.preview.isDestroyed()) {
                    this.preview.progressDialog.dismiss();
                }
            }
            if (this.preview.localFile != null) {
                if(this.preview.localFile.exists()) {
                    if(this.preview.video_player!= null) {
                        this.preview.video_player.setVideoPath(this.preview.localFile.getAbsolutePath());
                        // The listener starts looping playback once the player has prepared the
                        // file.
                        this.preview.video_player.setOnPreparedListener(new VideoPreparedListener(this));
                    }
                }}}
else {
            // This branch covers both failures and non-video successes; it only closes the
            // progress dialog.
            if (!(this.preview.progressDialog == null) && this.preview.progressDialog.isShowing()) {
                if (!this.preview.isDestroyed()) {
                    this.preview.progressDialog.dismiss();
                }
            }
        }

    }
}
