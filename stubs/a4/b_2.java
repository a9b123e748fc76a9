// Stand-in for Google Mobile Ads' app-open ad (not served); loads a ud.
package a4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ud;

public abstract class b_2 {
    /** Loads a test app-open ad, answered on the main looper. */
    public static void b(Context context, String adUnitId, y3.g_2 request, a_2<b_2> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new ud()));
    }
}
