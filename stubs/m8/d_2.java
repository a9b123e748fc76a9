// Stand-in for Firebase Remote Config's config cache (not served); one set of parameter values.
package m8;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class d_2 {

    private volatile Map<String, String> values = Collections.emptyMap();

    /** The values held now (key -> value as a string). */
    public Map<String, String> c() {
        return values;
    }

    /** Makes the given values the ones held. */
    public void replace(Map<String, String> newValues) {
        values = Collections.unmodifiableMap(new HashMap<>(newValues));
    }
}
