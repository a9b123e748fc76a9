/*
 * Shows one wallpaper, either a still image or a video, and lets the user download, share or apply
 * it, with banner, interstitial and in-app review prompts around those actions. The intent extras
 * give the link or local path, the file name and two flags, and onCreate uses them to choose the
 * image or video view and whether download controls appear. Share and apply both first call
 * CheckAlreadySaved, which finds the downloaded copy in the app's files directory and records its
 * path in currentPhotoPath for the steps that follow. Applying a video copies that file to a fixed
 * file and calls the video wallpaper service, while an image goes to other apps through an
 * ACTION_ATTACH_DATA chooser. Banner lifecycle calls are passed on from onResume, onPause and
 * onDestroy.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.mo1;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.DrawableResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.IdResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.LayoutResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.ServiceApplyVideoWallpaper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.regex.Pattern;

public class ActivityOnlinePreview extends AppCompatActivity
{
    /**
     * Selects the VideoView or the ImageView, the .mp4 or .jpg extension used in both lookup and
     * temp file creation, and which branch ApplyPreviewWallpaper takes.
     */
    boolean isVideoWallpaper;
    /**
     * True when link is a path on the device: the download controls are hidden, the video is
     * opened with setVideoPath, and only these applies step the interstitial counter.
     */
    boolean isSavedWallpaper;
    /**
     * Online URL or local path, handed to Glide, the VideoView or DownloadWallpaperTask depending
     * on the flags.
     */
    private String link;
    /**
     * Prefix for files made by createImageFile and the name CheckAlreadySaved matches against.
     */
    private String name;
    ProgressDialog progressDialog;
    ImageView wallpaper_imageView;
    private y3.j_2 adView;
    File localFile;
    private FirebaseAnalytics analytics;
    VideoView video_player;
    ProgressBar progressBar;
    RelativeLayout download_lay;
    ProgressDialog adLoadingDialog;
    /**
     * Stays empty until CheckAlreadySaved finds a match, so share and apply work only on a path
     * that lookup has just set.
     */
    public String currentPhotoPath="";
    Runnable adRunnable = new AdLoadRunnable(this);
    /**
     * Reset to false each time WatchVideoDialog opens.
     */
    boolean isRewardGranted = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_online_preview);
        download_lay=findViewById(IdResources.download_lay);
        wallpaper_imageView = (ImageView) findViewById(IdResources.image_zoom);
        video_player=findViewById(IdResources.video_players);
        progressBar=findViewById(IdResources.main_progress);
        // The banner handle may be null, so every lifecycle call on it below is guarded.
        adView= AdManager.ShowBanner(ActivityOnlinePreview.this, findViewById(IdResources.admob_banner_container));

        // With no extras, link and name stay null, both flags stay false and the views keep their
        // layout defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            link = extras.getString("wallpaperLink");
            name = extras.getString("name");
            isVideoWallpaper=extras.getBoolean("checkIfVideo");
            isSavedWallpaper=extras.getBoolean("isSavedWallpaper");
            if(isSavedWallpaper)
            {
                download_lay.setVisibility(View.GONE);
            }
            else
            {
                download_lay.setVisibility(View.VISIBLE);
            }
            if(isVideoWallpaper)
            {
                wallpaper_imageView.setVisibility(View.GONE);
                video_player.setVisibility(View.VISIBLE);
                // A saved wallpaper's link is a file path, while an online one is parsed as a URI
                // and streamed.
                if(isSavedWallpaper)
                {
                    video_player.setVideoPath(link);
                }
                else
                {
                    video_player.setVideoURI(Uri.parse(link));
                }
                video_player.setOnPreparedListener(new VideoPreparedListener2(this));
            }
            else
            {
                wallpaper_imageView.setVisibility(View.VISIBLE);
                video_player.setVisibility(View.GONE);
                // Only the image branch hides the progress bar here; Glide shows the loading
                // placeholder until the image arrives.
                progressBar.setVisibility(View.GONE);
                Glide.with(this).load(link)
                        .placeholder(DrawableResources.loading_)
                        .into(wallpaper_imageView);
            }


        }
        analytics = FirebaseAnalytics.getInstance(ActivityOnlinePreview.this);
        // Each button's listener holds this activity.
        findViewById(IdResources.download_wallpaper).setOnClickListener(new DownloadClickListener(this));
        findViewById(IdResources.share_btn).setOnClickListener(new ShareClickListener(this));
        findViewById(IdResources.set_btn).setOnClickListener(new ApplyClickListener(this));

        // When CheckAppVersion is on, an installed versionName equal to VersionCheck opens the
        // quit-only dialog; any failure of the lookup or comparison is swallowed and the screen
        // stays usable.
        if(AdManager.CheckAppVersion){
            try
            {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                if (packageInfo.versionName.equals(AdManager.VersionCheck))
                {
                    ShowVersionDialog();
                }
            }
            catch (Exception e)
            {
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (adView != null)
        {
            adView.d();
        }
        // The review flow is requested again on every resume for as long as ShowReviews is true.
        if (AdManager.ShowReviews)
        {
            Context context=getApplicationContext();
            // Falls back to the activity itself if the application context is null.
            if(context==null)
                context=ActivityOnlinePreview.this;
            ReviewManager manager = ReviewManagerFactory.create(context);
            // Request the in-app review info from the Play Store service. Without the Play Store
            // the task fails, and the listener below still runs.
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> invokeResumeLambda(this, manager, task));
        }
    }

    /**
     * Static bridge the completion lambda in onResume calls, passing the activity along.
     */
    public static void invokeResumeLambda(ActivityOnlinePreview activity, ReviewManager manager, Task<ReviewInfo> task)
    {
        activity.handleReviewResult(manager, task);
    }
    private void handleReviewResult(ReviewManager manager, Task<ReviewInfo> task) {

        // A failed request is dropped silently, so no review dialog appears.
        if (task.isSuccessful()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = task.getResult();
            // Launches the review dialog through the Play Core wrapper activity
            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(ActivityOnlinePreview::ignoreResumeResult);
        }
    }

    public static void ignoreResumeResult(Task<Void> task)
    {
        ignoreReviewResult(task);
    }

    private static void ignoreReviewResult(Task<Void> task) {
        // The review flow result is ignored; there is no action to take.
    }

    final void ShareWallpaper()
    {
        if (CheckAlreadySaved(name))
        {
            File fileWithinMyDir = new File(currentPhotoPath);
            if (fileWithinMyDir.exists())
            {
                Intent intentShareFile = new Intent(Intent.ACTION_SEND);
                if(isVideoWallpaper)
                   intentShareFile.setType("video/*");
                else
                   intentShareFile.setType("image/jpeg");
                Uri outputUri = null;
                // From Android M on, the file is shared through a FileProvider whose authority is
                // the package name plus ".provider", and read permission is granted to the
                // receiver; older versions send a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    outputUri = FileProvider.getUriForFile(ActivityOnlinePreview.this, getPackageName() + ".provider", fileWithinMyDir);
                    intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    outputUri = Uri.fromFile(fileWithinMyDir);
                }
                if (outputUri != null) {
                    intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Add the URI to the Intent.
                    intentShareFile.putExtra(Intent.EXTRA_STREAM, outputUri);
                    // The shared text carries a store link built from this app's package name.
                    intentShareFile.putExtra(Intent.EXTRA_TEXT, "Get unique football Live Wallpaper using this app\n\n https://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(intentShareFile, "Select"));
                }

            }
        }
        else{
            Toast.makeText(this,"First download wallpaper",Toast.LENGTH_SHORT).show();

        }
        // The share event is recorded whether or not anything was shared.
        SetFirebaseAnalytics("R.id.share_btn","share_btn");
    }


    final void ApplyWallpaper()
    {
        if (CheckAlreadySaved(name))
        {
            if(isVideoWallpaper)
            {
                if(video_player!=null)
                {
                    // Stops the preview playback before the interstitial or the wallpaper service
                    // takes over.
                    video_player.pause();
                }
            }
            if (isSavedWallpaper)
            {
                // Example: with InterCounter 3, counter values 0, 3 and 6 try the interstitial and
                // 1, 2, 4 and 5 apply at once and preload the next ad.
                if (AdManager.AdCounter%AdManager.InterCounter== 0)
                {
                    InterstitialAd interstitial=AdManager.GetInterstitial();
                    if (interstitial != null)
                    {
                        interstitial.show(ActivityOnlinePreview.this);
                        // In this branch nothing is applied here; WallpaperAdCallback receives the
                        // activity.
                        interstitial.setFullScreenContentCallback(new WallpaperAdCallback(this));
                    }
                    else {
                        // No ad is ready, so the wallpaper is applied directly.
                        ApplyPreviewWallpaper();
                    }

                }
                else{
                    ApplyPreviewWallpaper();
                    AdManager.LoadInterstitial(ActivityOnlinePreview.this);
                }
                // Counts every apply of a saved wallpaper, whichever branch ran.
                AdManager.AdCounter++;
            }
            else
            {
                // Online wallpapers are applied without the interstitial check.
                ApplyPreviewWallpaper();
            }
        }
        else
        {
            Toast.makeText(this,"First download wallpaper",Toast.LENGTH_SHORT).show();
        }
        SetFirebaseAnalytics("R.id.set_btn","set_wallpaper");

    }




    /**
     * Relies on currentPhotoPath having just been set by CheckAlreadySaved.
     */
    final void ApplyPreviewWallpaper()
    {
        File fileWithinMyDir = new File(currentPhotoPath);
        if(isVideoWallpaper)
        {
            try
            {
                File filesDir = getFilesDir();
                // Every video is copied to the same file.mp4, replacing the previous one, before
                // the service is called.
                File videoFile= new File(filesDir + "/file.mp4");
                MakeFileCopy(fileWithinMyDir,videoFile);
                ServiceApplyVideoWallpaper.setToWallPaper(ActivityOnlinePreview.this);

            }catch (Exception d)
            {
                videoNotSupported("Not Supported","Your device does not support video Wallpaper.");
            }
            // Keeps a video from falling through to the image chooser.
            return;
        }
        // If the file is gone, nothing happens and no message is shown.
        if (fileWithinMyDir.exists())
        {
            Intent intent=new Intent(Intent.ACTION_ATTACH_DATA);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri outputUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                outputUri = FileProvider.getUriForFile(ActivityOnlinePreview.this, getPackageName() + ".provider", fileWithinMyDir);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                outputUri = Uri.fromFile(fileWithinMyDir);
            }
            if (outputUri != null) {
                // The chooser lists apps that accept an image through ACTION_ATTACH_DATA; the
                // extra mimeType repeats the type for receivers that read it.
                intent.setDataAndType(outputUri,"image/*");
                intent.putExtra("mimeType", "image/*");
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                startActivity(Intent.createChooser(intent,"Set as:"));
            }
            else{
                Toast.makeText(this,"Try again",Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Builds an item bundle and passes it with the event name to analytics; the content type is
     * always "image", and any exception is ignored so a failure cannot stop a button action.
     */
    final void SetFirebaseAnalytics(String id,String name)
    {
        try
        {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
            analytics.a(bundle, name);
        }catch (Exception d){}
    }


    /**
     * Looks in the app's files directory for a downloaded copy and, on success, stores its
     * absolute path in currentPhotoPath as a side effect. ShareWallpaper and ApplyWallpaper depend
     * on that path, so they must call this first. Returns false when the directory is empty or
     * cannot be listed. The name must not be null, because Pattern.quote throws on null.
     */
    private boolean CheckAlreadySaved(String name)
    {
        File storagePath = getFilesDir();
        File[] pics=storagePath.listFiles();
        String extension = ".jpg";
        if(isVideoWallpaper)
            extension=".mp4";
        if(pics!=null && pics.length>0)
        {
            for(int i=0;i<=pics.length-1;i++)
            {
                // Skips empty files, such as one createTempFile has made but nothing has yet been
                // written to, and files with the other extension.
                if(pics[i].length()>0 && pics[i].getAbsolutePath().endsWith(extension))
                {
                    // createTempFile puts random digits between prefix and suffix, so "goal" is
                    // saved as something like "goal48213.jpg"; a saved wallpaper's name is its whole
                    // file name. The first match in listing order wins.
                    if(pics[i].getName().equals(name) || pics[i].getName().matches(Pattern.quote(name) + "\\d+" + Pattern.quote(extension)))
                    {
                        currentPhotoPath = pics[i].getAbsolutePath();
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Creates a new empty file with a unique name in the files directory; the two branches differ
     * only in extension. createTempFile throws IllegalArgumentException if name is shorter than
     * three characters.
     */
    final File createImageFile() throws IOException {
        File storageDir = getFilesDir();
        File image = null;
        String extension = ".jpg";
        if(isVideoWallpaper)
        {
            extension=".mp4";
            image = File.createTempFile(name,extension,storageDir);
        }
        else
        {
            extension=".jpg";
            image = File.createTempFile(name,extension,storageDir);
        }
        return image;
    }
    /**
     * Shows a spinner dialog the user cannot cancel, keeps it in progressDialog, then starts
     * DownloadWallpaperTask on link.
     */
    public void DownloadFile()
    {
        progressDialog = new ProgressDialog(ActivityOnlinePreview.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setTitle("Downloading Wallpaper");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);
        DownloadWallpaperTask  downloadWallpaperTask = new DownloadWallpaperTask(ActivityOnlinePreview.this);
        downloadWallpaperTask.execute(link);
    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if(adView!=null)
        {
            adView.a();
        }
    }

    /**
     * Not cancelable, so the quit button is the only way out.
     */
    private void ShowVersionDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityOnlinePreview.this);
        builder.setCancelable(false);
        builder.setTitle("Unsupported Version");
        builder.setMessage("You are not using latest version of app!");
        builder.setPositiveButton("Quit app", new ExitDialogListener2(this));
        builder.create();
        builder.create().show();
    }
    /**
     * Shows a dialog with the given title and message and a single Ok button.
     */
    private void videoNotSupported(String title,String message)
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityOnlinePreview.this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogDismissListener(this));
        builder.create();
        builder.create().show();
    }

    /**
     * Offers a rewarded video before downloading; the positive and negative buttons each get a
     * listener holding this activity, and any error is ignored.
     */
    final void WatchVideoDialog()
    {
        try
        {
            isRewardGranted = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityOnlinePreview.this);
            builder.setTitle("Watch Rewarded Video");
            builder.setMessage("Watch video AD to download Wallpaper");
            builder.setPositiveButton("Watch Now", new RewardDialogListener(this));
            DismissDialogListener dismissListener = new DismissDialogListener(this);
            builder.setNegativeButton("Later", dismissListener);
            builder.create().show();
        }catch (Exception d) {}
    }

    /**
     * Copies source to dest, replacing what dest held. On Android Q and later, NIO streams are
     * opened and handed to mo1.c; before Q, channels transfer the whole file from offset 0.
     */
    public void MakeFileCopy(File source,File dest) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // An IOException escapes as a RuntimeException, on Android Q and later as below.
                InputStream is = Files.newInputStream(source.toPath());
                OutputStream os = Files.newOutputStream(dest.toPath());
                mo1.c(is,os);

            } catch (IOException iOException) {
                throw new RuntimeException(iOException);
            }
        }
        else
        {
            FileChannel inChannel = null;
            FileChannel outChannel = null;
            FileInputStream inStream = null;
            FileOutputStream outStream = null;
            try {
                inStream = new FileInputStream(source);
                outStream = new FileOutputStream(dest);
                inChannel = inStream.getChannel();
                outChannel = outStream.getChannel();
                inChannel.transferTo(0, inChannel.size(), outChannel);
            } catch (IOException e) {
                // Rethrown unchecked so ApplyPreviewWallpaper's catch handles it like any other
                // failure.
                throw new RuntimeException(e);
            } finally {
                // Each close is guarded by a null check because an earlier open may have failed; a
                // failed close is only printed.
                try {
                    if (inStream != null) {
                        inStream.close();
                    }
                    if (inChannel != null) {
                        inChannel.close();
                    }
                    if (outStream != null) {
                        outStream.close();
                    }
                    if (outChannel != null) {
                        outChannel.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    @Override
    public void onPause()
    {
        super.onPause();
        if (adView != null)
        {
            adView.c();
        }
    }

}
