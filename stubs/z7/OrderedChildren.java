// Stand-in for Firebase Realtime Database's indexed node (not served; the code never names its type): a node and its children in query order.
package z7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class OrderedChildren implements Iterable<Map.Entry<String, s_2>> {

    /** The node. */
    public final s_2 v;
    private final List<Map.Entry<String, s_2>> children;

    public OrderedChildren(s_2 node, List<Map.Entry<String, s_2>> children) {
        this.v = node;
        this.children = children;
    }

    /** A node's children in key order. */
    public OrderedChildren(s_2 node) {
        this(node, node instanceof o_2 ? new ArrayList<>(((o_2) node).children.entrySet()) : Collections.emptyList());
    }

    @Override
    public Iterator<Map.Entry<String, s_2>> iterator() {
        return children.iterator();
    }
}
