// Stand-in for Firebase Realtime Database's DataSnapshot (not served).
package com.google.firebase.database;

import z7.OrderedChildren;

public class DataSnapshot {
    /** The node (a.v) and its children in query order. */
    public final OrderedChildren a;

    public DataSnapshot(OrderedChildren a) {
        this.a = a;
    }

    /** The children in query order; the iterator is a j6_2. */
    public Iterable<DataSnapshot> getChildren() {
        return new m7.a_2(this, a.iterator());
    }

    /** The value mapped onto type (public fields of a no-argument class). */
    public <T> T getValue(Class<T> type) {
        return v7.b_2.b(a.v.getValue(), type);
    }
}
