// Stand-in for Google Mobile Ads' screen helper (not served).
package j4;

import android.content.Context;
import android.util.DisplayMetrics;

public final class d_2 {
    private d_2() {
    }

    /** The screen height in dp, or -1 when it can't be had. */
    public static int e(Context context) {
        DisplayMetrics metrics = context == null ? null : context.getResources().getDisplayMetrics();
        if (metrics == null || metrics.density <= 0) {
            return -1;
        }
        return Math.round(metrics.heightPixels / metrics.density);
    }
}
