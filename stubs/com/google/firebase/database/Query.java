// Stand-in for Firebase Realtime Database's Query (not served): reads once and answers on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {

    /** Whether an orderBy call was made. */
    public final boolean v;
    public final r7.k_2 w;
    public final r7.f_2 x;
    public final w7.e_2 y;

    public Query(r7.k_2 repo, r7.f_2 path, w7.e_2 params, boolean orderBySet) {
        this.w = repo;
        this.x = path;
        this.y = params;
        this.v = orderBySet;
    }

    /** Bounds need an index to be compared against. */
    public static void g(w7.e_2 params) {
        if ((params.g() || params.e()) && params.g == null) {
            throw new IllegalArgumentException("startAt(), endAt() and equalTo() need an orderBy call");
        }
    }

    /** Bounds must be simple values. */
    public static void h(w7.e_2 params) {
        if (params.c instanceof z7.o_2 || params.e instanceof z7.o_2) {
            throw new IllegalArgumentException("Can only use simple values as query bounds");
        }
    }

    /** Reads the node now and hands its snapshot (or the read error) to the listener on the main looper. */
    public void e(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        z7.OrderedChildren children;
        try {
            children = view(x.in(w.a()));
        } catch (Exception ex) {
            DatabaseError error = new DatabaseError(ex.toString());
            main.post(() -> listener.onCancelled(error));
            return;
        }
        DataSnapshot snapshot = new DataSnapshot(children);
        main.post(() -> listener.onDataChange(snapshot));
    }

    /** The node's children in key order, or, with an index, those inside the bounds ordered by the index. */
    private z7.OrderedChildren view(z7.s_2 node) {
        if (y.g == null || !(node instanceof z7.o_2)) {
            return new z7.OrderedChildren(node);
        }
        List<Map.Entry<String, z7.s_2>> kept = new ArrayList<>();
        for (Map.Entry<String, z7.s_2> child : ((z7.o_2) node).children.entrySet()) {
            if (inside(child.getKey(), child.getValue())) {
                kept.add(child);
            }
        }
        // A stable sort, so children with equal values stay in key order.
        kept.sort((a, b) -> y.g.compare(a.getValue(), b.getValue()));
        Map<String, z7.s_2> map = new LinkedHashMap<>();
        kept.forEach(child -> map.put(child.getKey(), child.getValue()));
        return new z7.OrderedChildren(kept.isEmpty() ? z7.j_2.z : new z7.o_2(map), kept);
    }

    /** Whether the child lies within the start and end bounds (a bound's name breaks ties by key). */
    private boolean inside(String key, z7.s_2 child) {
        int low = y.g() ? y.g.bound(child, y.c) : 1;
        if (low < 0 || (low == 0 && y.d != null && key.compareTo(y.d) < 0)) {
            return false;
        }
        int high = y.e() ? y.g.bound(child, y.e) : -1;
        return !(high > 0 || (high == 0 && y.f != null && key.compareTo(y.f) > 0));
    }
}
