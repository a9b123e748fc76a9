// Stand-in for Google Mobile Ads' full-screen ad internals (not served); holds the callback v and plays a show once.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class FullScreenHolder {
    public FullScreenContentCallback v;
    private boolean shown;

    /**
     * Posts "shown", then the reward (when a listener is given) and "dismissed" to the main looper;
     * each reaches the callback that v holds when it runs. An ad shows once: later shows post a failure.
     */
    public void show(OnUserEarnedRewardListener rewardListener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> {
                if (v != null) v.onAdFailedToShowFullScreenContent(new AdError());
            });
            return;
        }
        shown = true;
        main.post(() -> {
            if (v != null) v.onAdShowedFullScreenContent();
        });
        main.post(() -> {
            if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem());
            if (v != null) v.onAdDismissedFullScreenContent();
        });
    }
}
