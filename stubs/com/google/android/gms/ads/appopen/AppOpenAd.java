// Stand-in for Google Mobile Ads' AppOpenAd (not served); loads a ud.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.ud;

public abstract class AppOpenAd {
    /** Loads a test app-open ad, answered on the main looper. */
    public static void load(Context context, String adUnitId, y3.g_2 request, AdLoadCallback<AppOpenAd> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new ud()));
    }
}
