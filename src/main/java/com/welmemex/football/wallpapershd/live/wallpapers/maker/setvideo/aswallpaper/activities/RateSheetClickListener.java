/*
 * Click handler that closes its bottom sheet and opens this app's Play Store listing with an
 * ACTION_VIEW intent. The listing URL is built from the package name.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class RateSheetClickListener implements View.OnClickListener {
    final ActivityHome home;
    final BottomSheetDialog bottomSheetDialog;

    public RateSheetClickListener(ActivityHome home, BottomSheetDialog bottomDialog) {
        this.home=home;
        this.bottomSheetDialog=bottomDialog;
    }

    @Override
    public void onClick(View v) {
        this.bottomSheetDialog.dismiss();
        Uri uri= Uri.parse("https://play.google.com/store/apps/details?id=" + this.home.getPackageName());
        Intent goToMarket=new Intent(Intent.ACTION_VIEW,uri);
        // resolveActivity returns null when no installed app handles the link; nothing starts
        // then, which avoids ActivityNotFoundException.
        if(goToMarket.resolveActivity(this.home.getPackageManager()) != null){
            this.home.startActivity(goToMarket);
        }
    }
}
