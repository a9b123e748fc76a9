// Stand-in for Firebase Realtime Database's children of a snapshot (not served): yields a DataSnapshot per child.
package m7;

import com.google.android.gms.internal.measurement.j6_2;
import com.google.firebase.database.DataSnapshot;

import java.util.Iterator;
import java.util.Map;

public final class a_2 implements Iterable<DataSnapshot> {

    private final Iterator<Map.Entry<String, z7.s_2>> children;

    /** The parent is not kept: each child carries its own node. */
    public a_2(DataSnapshot parent, Iterator<Map.Entry<String, z7.s_2>> children) {
        this.children = children;
    }

    @Override
    public Iterator<DataSnapshot> iterator() {
        return new j6_2<DataSnapshot>() {
            @Override
            public boolean hasNext() {
                return children.hasNext();
            }

            @Override
            public DataSnapshot next() {
                return new DataSnapshot(new z7.OrderedChildren(children.next().getValue()));
            }
        };
    }
}
