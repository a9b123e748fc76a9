// Stand-in for Firebase Realtime Database's child index (not served): orders children by the value at a child path.
package z7;

import java.util.Comparator;
import java.util.Map;

public final class t implements Comparator<s_2> {

    private final r7.f_2 path;

    public t(r7.f_2 path) {
        this.path = path;
    }

    /** Orders two children by their values at the path. */
    @Override
    public int compare(s_2 a, s_2 b) {
        return order(path.in(a).getValue(), path.in(b).getValue());
    }

    /** Compares a child's value at the path with a bound's value. */
    public int bound(s_2 child, s_2 bound) {
        return order(path.in(child).getValue(), bound.getValue());
    }

    /** Missing values first, then false, true, numbers, strings, and objects (all equal). */
    private static int order(Object a, Object b) {
        int byKind = Integer.compare(kind(a), kind(b));
        if (byKind != 0 || a == null || a instanceof Map) {
            return byKind;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof Boolean ? ((Boolean) a).compareTo((Boolean) b) : ((String) a).compareTo((String) b);
    }

    private static int kind(Object value) {
        return value == null ? 0 : value instanceof Boolean ? 1 : value instanceof Number ? 2 : value instanceof String ? 3 : 4;
    }
}
