// Stand-in for Firebase Realtime Database's children node (not served): an object whose children sort by key.
package z7;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class o_2 implements s_2 {

    public final SortedMap<String, s_2> children;

    public o_2(Map<String, s_2> children) {
        this.children = new TreeMap<>(children);
    }

    /** The child under key, or the empty node. */
    public s_2 child(String key) {
        return children.getOrDefault(key, j_2.z);
    }

    @Override
    public boolean s() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return children.isEmpty();
    }

    @Override
    public Object getValue() {
        Map<String, Object> value = new HashMap<>();
        children.forEach((key, child) -> value.put(key, child.getValue()));
        return value;
    }
}
