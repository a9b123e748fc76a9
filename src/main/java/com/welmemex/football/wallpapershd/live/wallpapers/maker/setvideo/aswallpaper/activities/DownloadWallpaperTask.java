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
 * Downloads the URL in arg[0] into preview.localFile. Afterwards it either plays the file as a
 * video preview or just closes the progress dialog. doInBackground always returns null.
 */
@SuppressWarnings("deprecation")
public final class DownloadWallpaperTask extends AsyncTask<String, Void, String> {
    final ActivityOnlinePreview preview;

    public DownloadWallpaperTask(ActivityOnlinePreview activityOnlinePreview) {
        this.preview=activityOnlinePreview;
    }

    @Override
    public String doInBackground(String... arg) {
        try {
            URL url = new URL(arg[0]);

            URLConnection conn = url.openConnection();
            conn.connect();

            InputStream in = new BufferedInputStream(url.openStream(), 8192);
            this.preview.localFile = this.preview.createImageFile();
            // If no file could be created it returns before writing. onPostExecute still runs and
            // shows "Download complete".
            if(this.preview.localFile==null){ return null;}
            OutputStream out = new FileOutputStream(this.preview.localFile);

            byte[] data = new byte[1024];
            int count;
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while ((count = in.read(data)) != -1) {
                out.write(data, 0, count);
            }

            out.flush();
            out.close();
            in.close();

        } catch (Exception ignored) {}
        return null;
    }

    @Override
    public void onPostExecute(String st) {
        Toast.makeText(this.preview, "Download complete", Toast.LENGTH_SHORT).show();
        if(this.preview.download_lay!= null) {this.preview.download_lay.setVisibility(View.GONE);}
        if (this.preview.isVideoWallpaper) {
            if(this.preview.wallpaper_imageView!= null){this.preview.wallpaper_imageView.setVisibility(View.GONE);}
            if(this.preview.video_player!= null){this.preview.video_player.setVisibility(View.VISIBLE);}
            if (this.preview.progressDialog != null && this.preview.progressDialog.isShowing()) {
                // The dialog is dismissed only while the activity is not destroyed.
                if (!this.preview.isDestroyed()) {
                    this.preview.progressDialog.dismiss();
                }
            }
            // Playback is set up only for an existing file. The prepared listener then loops and
            // starts it.
            if (this.preview.localFile != null) {
                if(this.preview.localFile.exists()) {
                    if(this.preview.video_player!= null) {
                        this.preview.video_player.setVideoPath(this.preview.localFile.getAbsolutePath());
                        this.preview.video_player.setOnPreparedListener(new VideoPreparedListener(this));
                    }
                }}}
else {
            if (!(this.preview.progressDialog == null) && this.preview.progressDialog.isShowing()) {
                if (!this.preview.isDestroyed()) {
                    this.preview.progressDialog.dismiss();
                }
            }
        }

    }
}
