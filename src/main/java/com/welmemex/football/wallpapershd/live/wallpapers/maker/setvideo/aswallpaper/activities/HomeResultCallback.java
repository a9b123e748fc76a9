/*
 * Success handler for an app-update info lookup that routes the result by kind. Kind 0 goes to
 * ActivityHome.onCheckUpdateResult, and any other value goes to onResumeUpdateResult, so the
 * creator picks the branch when constructing it.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class HomeResultCallback implements OnSuccessListener<AppUpdateInfo> {
    public final int kind;
    public final ActivityHome home;

    public HomeResultCallback(ActivityHome home, int kind) {
        this.kind=kind;
        this.home=home;
    }

    @Override
    public final void onSuccess(AppUpdateInfo updateInfo) {
        // Any nonzero kind, for example 1 or -1, falls to the default branch.
        switch (kind) {
            case 0:
                ActivityHome.onCheckUpdateResult(home, updateInfo);
                return;
            default:
                ActivityHome.onResumeUpdateResult(home, updateInfo);
                return;
        }
    }
}
