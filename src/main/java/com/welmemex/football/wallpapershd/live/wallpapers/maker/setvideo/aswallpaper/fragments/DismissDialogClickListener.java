/*
 * Handles a dialog button click by closing that dialog, whichever button was pressed, and takes no
 * further action.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final ChooseVideoFragment fragment;

    public DismissDialogClickListener(ChooseVideoFragment chooseVideoFragment) {
        this.fragment = chooseVideoFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
