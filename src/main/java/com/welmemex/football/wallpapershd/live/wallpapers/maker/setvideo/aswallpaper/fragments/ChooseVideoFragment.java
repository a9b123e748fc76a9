/*
 * Lets the user pick a video from the device and turns it into the live wallpaper. onCreateView
 * inflates the layout, sets the context and analytics fields and gives the chose_video view a
 * ChoseVideoClickListener holding this fragment. ChoseVideo starts a content picker under request
 * code PICK_VIDEO, and onActivityResult copies the picked stream over files/file.mp4 before asking
 * the system to set the wallpaper. context and analytics are only set in onCreateView, so
 * onActivityResult and SetupAnalytics depend on the view having been created first.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.IdResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.LayoutResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.ServiceApplyVideoWallpaper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import result.contract.IntentPassThroughContract;

/**
 * Video Wallpaper tab: a video picked from the device becomes the live wallpaper.
 */
public class ChooseVideoFragment extends Fragment {
    /**
     * Request code for the picker; onActivityResult ignores results that carry any other code.
     */
    private static final int PICK_VIDEO = 1;
    /**
     * Set from getContext in onCreateView and later used for the content resolver, the files dir
     * and the dialog; it is null until the view exists.
     */
    Context context;
    private FirebaseAnalytics analytics;
    /**
     * Wraps the picker intent on the way out, and on the way back turns the result code and data
     * into an ActivityResult.
     */
    private final IntentPassThroughContract pickVideo = new IntentPassThroughContract();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResources.fragment_video_wallpaper, container, false);
        context = getContext();
        analytics = FirebaseAnalytics.getInstance(context);
        view.findViewById(IdResources.chose_video).setOnClickListener(new ChoseVideoClickListener(this));
        return view;
    }

    /**
     * Opens the device's video picker; onActivityResult applies the chosen video.
     */
    final void ChoseVideo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
        startActivityForResult(pickVideo.createIntent(requireActivity(), intent), PICK_VIDEO);
    }

    /**
     * Copies the picked video over files/file.mp4, the file the engine plays, and sets the live
     * wallpaper. A failure shows the "Not Supported" dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResult result = (ActivityResult) pickVideo.parseResult(resultCode, data);
        // Cancelled picks, other request codes and results without data return quietly, leaving
        // the current file.mp4 as it was.
        if (requestCode != PICK_VIDEO || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        // try-with-resources closes the stream; a null stream makes Files.copy throw
        // NullPointerException, which the catch handles like any I/O or setToWallPaper failure.
        try (InputStream in = context.getContentResolver().openInputStream(result.getData().getData())) {
            // REPLACE_EXISTING overwrites the earlier video; without it a second pick would throw
            // FileAlreadyExistsException and show the dialog.
            Files.copy(in, new File(context.getFilesDir(), "file.mp4").toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Reached only after the copy finished, so the wallpaper is set on the complete new
            // file.
            ServiceApplyVideoWallpaper.setToWallPaper(context);
        } catch (Exception e) {
            // Every exception, a failed copy included, is reported to the user as missing device
            // support.
            new AlertDialog.Builder(context)
                    .setTitle("Not Supported")
                    .setMessage("Your device does not support video Wallpaper.")
                    .setPositiveButton("Ok", new DismissDialogClickListener(this))
                    .create().show();
        }
    }

    /**
     * Logs a SELECT_CONTENT event whose content type is always "image".
     */
    final void SetupAnalytics(String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
        analytics.a(bundle, FirebaseAnalytics.Event.SELECT_CONTENT);
    }
}
