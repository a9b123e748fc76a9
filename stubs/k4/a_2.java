// Stand-in for Google Mobile Ads' interstitial ad (not served); the same object as InterstitialAd.
package k4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class a_2 extends InterstitialAd {
    /** Loads a test interstitial, answered on the main looper. */
    public static void a(Context context, String adUnitId, y3.g_2 request, a4.a_2<a_2> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new a_2()));
    }
}
