/*
 * Routes a consent form result by type. Type 0 passes the FormError, which may be null, to
 * ConsentManager.notifyConsentGatheringDone; any other type passes it to
 * ActivityLauncher.showFormResultToast.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import com.google.android.ump.FormError;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityLauncher;

public final class ConsentFormDispatcher implements x6.a_2 {
    public final int type;
    /**
     * a() casts this to the class that matches type, so a mismatched pair fails with
     * ClassCastException.
     */
    public final Object target;

    public ConsentFormDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public final void a(FormError formError) {
        switch (this.type) {
            case 0:
                ConsentManager.notifyConsentGatheringDone((ConsentGatheringListener) target,  formError);
                break;
            default:
                ActivityLauncher.showFormResultToast((ActivityLauncher) target, formError);
                break;
        }
    }
}
