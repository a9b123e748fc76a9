/*
 * Keeps at most one app open ad and shows it over an activity. loadAd requests an ad only when no
 * request is pending and no fresh ad is held, and isAdAvailable treats an ad as fresh for four
 * hours after loadTime. showAdIfAvailable either shows the ad and sets isShowingAd, or calls the
 * listener at once and starts a load. Each show builds a ShowAdCallback that shares appOpenAd,
 * isShowingAd and loadAd with this class; it clears the ad and the flag when the ad closes or
 * fails, then loads the next one.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.ud;

import java.util.Date;

public final class AppOpenAdManager {

    private static final String LOG_TAG = "AppOpenAdManager";
    final ApplicationClass applicationClass;
    AppOpenAd appOpenAd;
    /**
     * True from the start of a request, which stops loadAd from starting a second one.
     */
    boolean isLoadingAd;
    boolean isShowingAd;
    /**
     * Epoch milliseconds of the current ad's load. It starts at 0, so every ad counts as stale
     * until this is set.
     */
    long loadTime;

    public AppOpenAdManager(ApplicationClass applicationClass) {
        this.applicationClass = applicationClass;
        this.appOpenAd = null;
        this.isLoadingAd = false;
        this.isShowingAd = false;
        this.loadTime = 0;
    }

    final void loadAd(Context context) {
        try {
            if (!this.isLoadingAd && !isAdAvailable()) {
                // Set before the request is made, so repeated calls while it is pending start no
                // duplicate load.
                this.isLoadingAd = true;
                y3.f_2 builder = new y3.f_2();
                // The ad unit id comes from the admob_appopen string resource, and the load
                // callback is given this manager.
                AppOpenAd.load(context, context.getResources().getString(StringResources.admob_appopen), new y3.g_2(builder), new AppOpenLoadCallback(this));
            }
        }catch (Exception ignored){

        }
    }

    /**
     * Works in milliseconds: for hours = 4 the limit is 4 * HOUR_IN_MILLIS = 14400000 ms. With loadTime 0 the
     * age is the full epoch time, so the check fails.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long hours) {
        return new Date().getTime() - this.loadTime < hours * DateUtils.HOUR_IN_MILLIS;
    }

    final boolean isAdAvailable() {
        // Example: an ad loaded 3 hours ago gives 10800000 < 14400000, so it is available; one
        // loaded 5 hours ago gives 18000000, which is not, so the next show starts a new load.
        return this.appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    final void showAdIfAvailable(Activity activity) {
        showAdIfAvailable(activity, new EmptyShowAdListener(this));
    }

    final void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        // A second request while an ad is on screen returns without calling its listener.
        if (this.isShowingAd) {
            Log.d(LOG_TAG, "The app open ad is already showing.");
            return;
        }

        if (!isAdAvailable()) {
            Log.d(LOG_TAG, "The app open ad is not ready yet.");
            // The listener is called first so the caller can continue; the load then prepares an
            // ad for the next call.
            onShowAdCompleteListener.onShowAdComplete();
            loadAd(activity);
            return;
        }

        Log.d(LOG_TAG, "Will show ad.");
        ShowAdCallback callback = new ShowAdCallback(this, onShowAdCompleteListener, activity);
        ((ud) this.appOpenAd).b.v = callback;
        // Set before the show call; ShowAdCallback clears it when the ad is dismissed or fails to
        // show.
        this.isShowingAd = true;
        ud shownAd = (ud) this.appOpenAd;
        try {
            // Keeps the catch clause valid where the remote call declares no checked exception.
            if (false) {
                throw (RemoteException) null;
            }
            shownAd.a.N3(new f5.b_2(activity), shownAd.b);
        } catch (RemoteException e) {
            b7.b_2.o("#007 Could not call remote method.", e);
        }
    }
}
