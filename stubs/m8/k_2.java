// Stand-in for Firebase Remote Config's value getter (not served); reads the activated and default caches.
package m8;

import android.util.Log;

import java.util.Map;

public final class k_2 {

    private static final String TAG = "FirebaseRemoteConfig";

    /** Activated (fetched) values. */
    public final d_2 c;
    /** Defaults set by the app. */
    public final d_2 d;

    public k_2(d_2 activated, d_2 defaults) {
        this.c = activated;
        this.d = defaults;
    }

    /** The cache's value for key, or null when it has none. */
    public static String c(d_2 cache, String key) {
        return cache.c().get(key);
    }

    /** Called when an activated value was used; no listeners here, so it only logs. */
    public void b(Map<String, String> activated, String key) {
        Log.d(TAG, "Activated value used for '" + key + "': " + activated.get(key));
    }

    /** Logs that neither cache holds a value of the type for key. */
    public static void d(String key, String type) {
        Log.w(TAG, "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
