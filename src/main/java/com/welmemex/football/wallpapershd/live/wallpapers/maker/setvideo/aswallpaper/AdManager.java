/*
 * Holds process-wide ad state in static fields: feature flags and counters, plus the loaded main
 * interstitial, splash interstitial and rewarded ad. Load methods start asynchronous requests
 * whose callbacks (MainInterstitialLoadCallback, SplashInterstitialLoadCallback,
 * RewardedLoadCallback) write results back into these fields, so each getter returns null until
 * its callback has stored an ad. Banner methods build a view, size it from the screen width, start
 * its request and make it the container's only child. MakeInterNull must clear the main
 * interstitial before LoadInterstitial will request another one.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.LinearLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.UUID;

public final class AdManager {
    public static int InterCounter = 2;
    public static int InlineCounter =15;

    public static String VersionCheck = "1.1.7";

    public static boolean ShowBanner = false;
    public static boolean ShowMediumBanner = false;
    public static boolean ShowMenuCollapsible = false;
    public static boolean ShowSplashInter = true;
    public static boolean ShowSplashOpen = false;
    public static boolean ShowStaticRewarded = true;
    public static boolean ShowReviews = true;
    public static boolean ShowVideoBanner = true;
    public static boolean ShowExitBanner = true;
    public static boolean ShowInline = true;


    public static int SplashTimer = 6000;

    static InterstitialAd mInterstitialAd;
    static RewardedAd rewardedAd;
    /**
     * Set true when LoadInterstitial starts a request and reset to false only by
     * MainInterstitialLoadCallback, on success or failure.
     */
    static boolean isAdLoading;
    public static boolean CheckAppVersion=false;
    public static InterstitialAd splashInterstitial;

    public static int AdCounter =0;

    public static void LoadInterstitial(Context context) {
        // Skips the request while one is pending or while an ad is still held; after a successful
        // load, nothing more is requested until MakeInterNull clears mInterstitialAd.
        if (!isAdLoading && mInterstitialAd == null) {
            isAdLoading = true;
            y3.f_2 adRequest = new y3.f_2();
            y3.g_2 extra = new y3.g_2(adRequest);
            InterstitialAd.load(context,
                    context.getResources().getString(StringResources.admob_interstitial),
                    extra, new MainInterstitialLoadCallback());
        }
    }

    public static void LoadRewardedVideo(Context context) {
        // Has no pending-request guard: each call starts a new request, and whichever callback
        // arrives last decides rewardedAd.
        y3.f_2 adRequest = new y3.f_2();
        y3.g_2 extra = new y3.g_2(adRequest);
        RewardedAd.load(context,
                context.getResources().getString(StringResources.admob_rewarded),
                extra, new RewardedLoadCallback());

    }
    public static void LoadSplashInterstitial(Context context) {
        // Any exception while building or starting the request is caught and ignored, leaving
        // splashInterstitial as it was.
        try {
            y3.f_2 adRequest = new y3.f_2();
            y3.g_2 extra = new y3.g_2(adRequest);
            InterstitialAd.load(context,
                    context.getResources().getString(StringResources.admob_splash_inter),
                    extra, new SplashInterstitialLoadCallback());
        }catch (Exception e){

        }
    }


    public static y3.j_2 ShowBanner(Context mContext, LinearLayout adsContainer) {
        y3.j_2 adView = new y3.j_2(mContext);
        y3.h_2 adsize=getAdSize(mContext);
        adView.setAdSize(adsize);
        adView.setAdUnitId(mContext.getResources().getString(StringResources.admob_banner));
        y3.f_2 adRequest = new y3.f_2();
        y3.g_2 RequestBanner = new y3.g_2(adRequest);
        adView.b(RequestBanner);
        // Clearing first makes the new ad view the container's only child; the returned view is
        // the one added.
        adsContainer.removeAllViews();
        adsContainer.addView(adView);
        return adView;
    }

    public static y3.j_2 ShowCollapsibleBanner(Context mContext, LinearLayout adsContainer) {
        y3.j_2 adView = new y3.j_2(mContext);
        y3.h_2 adsize=getAdSize(mContext);
        adView.setAdSize(adsize);
        adView.setAdUnitId(mContext.getString(StringResources.admob_collapsible));
        // Extras attached to the request through f(): collapsible is set to bottom, and a new
        // random UUID is generated on every call, so no two calls send the same request id.
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());
        y3.f_2 adRequest = new y3.f_2().f(extras);
        y3.g_2 RequestBanner = new y3.g_2(adRequest);
        adView.b(RequestBanner);
        adsContainer.removeAllViews();
        adsContainer.addView(adView);
        return adView;
    }

    public static y3.j_2 ShowInlineBanner(Context mContext, LinearLayout adsContainer) {
        y3.j_2 adView = new y3.j_2(mContext);
        y3.h_2 adsize;
        // ShowMediumBanner selects the fixed size y3.h_2.j; otherwise the width-based inline size
        // from getInlineAdSize is used.
        if (ShowMediumBanner)
            adsize=y3.h_2.j;
        else
            adsize=getInlineAdSize(mContext);
        adView.setAdSize(adsize);
        adView.setAdUnitId(mContext.getResources().getString(StringResources.admob_inlinebanner));
        y3.f_2 adRequest = new y3.f_2();
        y3.g_2 RequestBanner = new y3.g_2(adRequest);
        adView.b(RequestBanner);
        adsContainer.removeAllViews();
        adsContainer.addView(adView);
        return adView;
    }

    public static y3.h_2 getAdSize(Context context) {

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units and truncates: 1080 px at density 2.75
        // gives 392.7, so adWidth is 392.
        int adWidth = (int) (widthPixels / density);

        // Determine the ad size with fixed height and maximum width.
        final int MAX_HEIGHT =90;
        final int MIN_HEIGHT =50;

        y3.h_2 adaptiveSize =  y3.h_2.i;
        // A result of -1 selects the fallback size y3.h_2.l; any other value is used as a height
        // to derive the banner height from.
        int height = j4.d_2.e(context);
        if (height == -1) {
            adaptiveSize =  y3.h_2.l;
        } else {
            // factor is 15 percent of that height, capped at 90: a height of 800 gives
            // round(120.0) = 120, capped to 90.
            int factor = Math.min(MAX_HEIGHT, Math.round(height * 0.15f));
            int maxHeight;
            // Width tiers set a height ceiling; for adWidth 392 the last branch gives round(392 /
            // 320 * 50) = round(61.25) = 61.
            if (adWidth > 655) {
                maxHeight = Math.round((adWidth / 728.0f) * 90.0f);
            } else if (adWidth > 632) {
                maxHeight = 81;
            } else if (adWidth > 526) {
                maxHeight = Math.round((adWidth / 468.0f) * 60.0f);
            } else if (adWidth > 432) {
                maxHeight = 68;
            } else {
                maxHeight = Math.round((adWidth / 320.0f) * 50.0f);
            }
            // Clamps the height to at least 50: with ceiling 61 and factor 90 the result is 61,
            // while a height of 300 gives factor 45, then min 45, raised to 50.
            height = Math.max(Math.min(maxHeight, factor), MIN_HEIGHT);
            adaptiveSize = new y3.h_2(adWidth, height);
        }
        // Sets d on the returned object; in the -1 case that is the shared y3.h_2.l instance
        // itself, not a copy.
        adaptiveSize.d = true;

        return adaptiveSize;

    }

    public static y3.h_2 getInlineAdSize(Context context) {

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        int height;
        y3.h_2 adaptiveSize =  y3.h_2.i;
        height = j4.d_2.e(context);
        if (height == -1) {
            adaptiveSize =  y3.h_2.l;
        } else {
            // Width comes from the screen in the same way as getAdSize, with height 0; the value
            // from j4.d_2.e goes into f instead, and e is set to true.
            adaptiveSize = new y3.h_2(adWidth, 0);
            adaptiveSize.f = height;
            adaptiveSize.e = true;
        }

        return adaptiveSize;

    }

    /**
     * Prefers the splash interstitial and returns mInterstitialAd only when no splash ad is held;
     * it returns null if neither has loaded.
     */
    public static InterstitialAd GetInterstitial(){
        if (splashInterstitial!=null) {
            Log.d("testing","return splash");
            return splashInterstitial;
        }else {
            Log.d("testing","return simple inter");
            return mInterstitialAd;
        }
    }

    public static InterstitialAd GetLauncherInterstitial(){
        return splashInterstitial;
    }
    public static void SetRewardedNull(){
        rewardedAd=null;
    }
    /**
     * Clears both slots, so GetInterstitial returns null until a new load completes, and
     * LoadInterstitial may request again unless a load is still pending.
     */
    public static void MakeInterNull(){
        if (splashInterstitial!=null)
            splashInterstitial=null;

        mInterstitialAd=null;
    }

    /**
     * Null until RewardedLoadCallback stores an ad, after a failed load, or after SetRewardedNull.
     */
    public static RewardedAd GetRewarded(){
        return  rewardedAd;
    }

}
