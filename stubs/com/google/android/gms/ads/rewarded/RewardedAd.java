// Stand-in for Google Mobile Ads' RewardedAd (not served); loads a zs.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.zs;

public abstract class RewardedAd {
    /** Loads a test rewarded ad, answered on the main looper. */
    public static void load(Context context, String adUnitId, y3.g_2 request, AdLoadCallback<RewardedAd> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new zs()));
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
