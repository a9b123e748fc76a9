// Stand-in for Google Mobile Ads' loaded rewarded ad (not served); c.v is its full-screen callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class zs extends RewardedAd {
    public final FullScreenHolder c = new FullScreenHolder();

    @Override
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        c.show(listener);
    }
}
