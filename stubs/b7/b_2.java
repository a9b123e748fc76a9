// Stand-in for Google Mobile Ads' logger (not served).
package b7;

import android.util.Log;

public final class b_2 {
    private b_2() {
    }

    public static void o(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
