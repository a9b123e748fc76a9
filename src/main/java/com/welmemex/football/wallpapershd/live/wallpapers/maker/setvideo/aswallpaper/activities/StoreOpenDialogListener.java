/*
 * Dialog button handler that dismisses the dialog and opens this app's Play Store page via
 * ACTION_VIEW. It does the same work as RateSheetClickListener, but for a dialog button.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class StoreOpenDialogListener implements DialogInterface.OnClickListener {
    final ActivityHome home;

    public StoreOpenDialogListener(ActivityHome home) {
        this.home=home;
    }

    @Override
    public void onClick(DialogInterface dialog,int which) {
        dialog.dismiss();
        Uri uri= Uri.parse("https://play.google.com/store/apps/details?id=" + home.getPackageName());
        Intent goToMarket=new Intent(Intent.ACTION_VIEW,uri);
        // When no handler resolves, the click only closes the dialog.
        if(goToMarket.resolveActivity(home.getPackageManager()) != null){
            home.startActivity(goToMarket);
        }
    }
}
