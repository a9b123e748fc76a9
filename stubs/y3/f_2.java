// Stand-in for Google Mobile Ads' ad request builder (not served); the stand-in ads ignore the extras.
package y3;

import android.os.Bundle;

public final class f_2 {

    /** Adds network extras (e.g. "collapsible") and returns this builder. */
    public f_2 f(Bundle extras) {
        return this;
    }
}
