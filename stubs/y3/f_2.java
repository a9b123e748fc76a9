// Stand-in for Google Mobile Ads' ad request builder (not served); keeps the network extras.
package y3;

import android.os.Bundle;

public final class f_2 {
    public final Bundle a = new Bundle();

    /** Adds network extras (e.g. "collapsible") and returns this builder. */
    public f_2 f(Bundle extras) {
        a.putAll(extras);
        return this;
    }
}
