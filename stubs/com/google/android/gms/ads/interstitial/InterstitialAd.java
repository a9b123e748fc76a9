// Stand-in for Google Mobile Ads' InterstitialAd (not served).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.FullScreenHolder;

public class InterstitialAd {
    private final FullScreenHolder content = new FullScreenHolder();

    /** Loads a test interstitial, answered on the main looper. */
    public static void load(Context context, String adUnitId, y3.g_2 request, AdLoadCallback<InterstitialAd> callback) {
        // Always succeeds in this stub, unlike the real SDK, whose network load can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void show(Activity activity) {
        content.show(null);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        content.v = callback;
    }
}
