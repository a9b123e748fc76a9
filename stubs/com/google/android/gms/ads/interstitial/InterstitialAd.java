// Stand-in for Google Mobile Ads' InterstitialAd (not served); k4.a_2 extends it, c/b are show/setFullScreenContentCallback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.FullScreenHolder;

public abstract class InterstitialAd {
    private final FullScreenHolder content = new FullScreenHolder();

    public void show(Activity activity) {
        content.show(null);
    }

    public void c(Activity activity) {
        show(activity);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        b(callback);
    }

    public void b(y3.m_2 callback) {
        content.v = callback;
    }
}
