// Stand-in for Google Mobile Ads' loaded app-open ad (not served); a.N3(activity, b) shows it, b.v is its callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class ud extends AppOpenAd {
    public final Remote a = new Remote();
    public final FullScreenHolder b = new FullScreenHolder();

    /** The ad's show call. */
    public static final class Remote {
        public void N3(f5.b_2 activity, FullScreenHolder content) {
            content.show(null);
        }
    }
}
