/*
 * Runs when the Firebase Remote Config task completes and copies its values into AdManager's
 * static fields: three integer settings, eleven boolean switches and the VersionCheck string. The
 * task's success is not checked, so the same reads also happen after a failed fetch. Once every
 * field is assigned and a subset is logged, control passes back to ActivityLauncher through
 * OpenMenu.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;

public final class RemoteConfigListener implements OnCompleteListener<Boolean> {

    final ActivityLauncher activity;

    public RemoteConfigListener(ActivityLauncher activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // Cast to int before storing. InterCounter is later used as the modulus that spaces
        // interstitials in WallpaperClickListener.
        AdManager.InterCounter = (int) activity.firebaseRemoteConfig.b("InterCounter");
        AdManager.InlineCounter = (int) activity.firebaseRemoteConfig.b("InlineCounter");
        AdManager.SplashTimer = (int) activity.firebaseRemoteConfig.b("SplashTimer");

        AdManager.ShowBanner = activity.firebaseRemoteConfig.a("ShowBanner");
        AdManager.ShowInline = activity.firebaseRemoteConfig.a("ShowInline");
        AdManager.ShowExitBanner = activity.firebaseRemoteConfig.a("ShowExitBanner");
        AdManager.ShowSplashInter = activity.firebaseRemoteConfig.a("ShowSplashInter");
        AdManager.ShowMediumBanner = activity.firebaseRemoteConfig.a("ShowMediumBanner");
        AdManager.ShowReviews = activity.firebaseRemoteConfig.a("ShowReviews");
        AdManager.ShowSplashOpen = activity.firebaseRemoteConfig.a("ShowSplashOpen");
        AdManager.ShowVideoBanner = activity.firebaseRemoteConfig.a("ShowVideoBanner");
        AdManager.ShowStaticRewarded = activity.firebaseRemoteConfig.a("ShowStaticRewarded");
        AdManager.ShowMenuCollapsible = activity.firebaseRemoteConfig.a("ShowMenuCollapsible");

        AdManager.CheckAppVersion = activity.firebaseRemoteConfig.a("CheckAppVersion");

        // String lookup: activated values first, then defaults, otherwise empty.
        m8.k_2 getHandler = activity.firebaseRemoteConfig.g;
        m8.d_2 activatedCache = getHandler.c;
        String versionCheck = m8.k_2.c(activatedCache, "VersionCheck");
        if (versionCheck != null) {
            getHandler.b(activatedCache.c(), "VersionCheck");
        } else {
            // Reached only when the activated values have no VersionCheck entry.
            versionCheck = m8.k_2.c(getHandler.d, "VersionCheck");
            if (versionCheck == null) {
                m8.k_2.d("VersionCheck", "String");
                // Every branch leaves versionCheck non-null, so AdManager.VersionCheck is never
                // set to null here.
                versionCheck = "";
            }
        }
        AdManager.VersionCheck = versionCheck;

        // Debug output under the "testing" tag. It covers the three integers and the first six
        // switches, not the later flags or VersionCheck.
        Log.d("testing", "InterCounter: " + AdManager.InterCounter);
        Log.d("testing", "InlineCounter: " + AdManager.InlineCounter);
        Log.d("testing", "SplashTimer: " + AdManager.SplashTimer);
        Log.d("testing", "ShowBanner: " + AdManager.ShowBanner);
        Log.d("testing", "ShowInline: " + AdManager.ShowInline);
        Log.d("testing", "ShowExitBanner: " + AdManager.ShowExitBanner);
        Log.d("testing", "ShowSplashInter: " + AdManager.ShowSplashInter);
        Log.d("testing", "ShowMediumBanner: " + AdManager.ShowMediumBanner);
        Log.d("testing", "ShowReviews: " + AdManager.ShowReviews);

        // Called only after every AdManager field above has been assigned, including when the
        // fetch failed.
        activity.OpenMenu();
    }
}
