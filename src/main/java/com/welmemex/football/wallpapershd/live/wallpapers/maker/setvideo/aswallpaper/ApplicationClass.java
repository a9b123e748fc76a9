/*
 * Application subclass that keeps static references to itself and to an AppOpenAdManager created
 * in onCreate. It records the most recently started activity through activity lifecycle callbacks.
 * As a process lifecycle observer, it tries to show an app open ad each time the process comes to
 * the foreground, except over ActivityLauncher. GetInstance also starts a new app open load
 * whenever no ad is available.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityLauncher;

public class ApplicationClass extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private Activity currentActivity;
    private static ApplicationClass applicationClass;
    private static AppOpenAdManager appOpenAdManager;

    public ApplicationClass() {
        // Assigning here as well as in onCreate lets GetInstance return the instance even before
        // onCreate has run.
        applicationClass = this;
    }

    public static ApplicationClass GetInstance(Context context) {
        // Before onCreate the manager is null, so GetInstance only returns the instance and starts
        // no load.
        if (appOpenAdManager != null) {
            if (!appOpenAdManager.isAdAvailable()) {
                appOpenAdManager.loadAd(context);
            }
        }
        return applicationClass;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        applicationClass = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Activities start only after Application.onCreate returns, so onActivityStarted can use
        // appOpenAdManager without a null check.
        appOpenAdManager = new AppOpenAdManager(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Activities started while an ad is showing are not recorded, so currentActivity keeps
        // pointing at the activity the ad was shown over.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        // show on start
        if (currentActivity != null) {
            // No app open ad is shown when the recorded activity is ActivityLauncher, and none at
            // all before any activity has started.
            if (!(currentActivity instanceof ActivityLauncher)) {
                appOpenAdManager.showAdIfAvailable(currentActivity);
            }
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    public void showAdIfAvailable(
            Activity activity,
            OnShowAdCompleteListener onShowAdCompleteListener) {
        // Does nothing before onCreate has created the manager; the listener is passed through
        // unchanged.
        if (appOpenAdManager != null) {
            appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
        }

    }

}
