/*
 * Click handler that finishes ActivityAppPrivacy, closing the privacy screen and returning to the
 * previous activity in the task.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.view.View;

public final class PrivacyCloseListener implements View.OnClickListener {
    final ActivityAppPrivacy privacy;

    public PrivacyCloseListener(ActivityAppPrivacy privacy) {
        this.privacy=privacy;
    }

    @Override
    public void onClick(View v) {
        privacy.finish();
    }
}
