// Stand-in for Google Mobile Ads' rewarded ad (not served); the same object as RewardedAd, loads a zs.
package s4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.zs;

public abstract class c_2 extends RewardedAd {
    /** Loads a test rewarded ad, answered on the main looper. */
    public static void a(Context context, String adUnitId, y3.g_2 request, a4.a_2<c_2> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new zs()));
    }
}
