// Stand-in for Firebase Realtime Database's query parameters (not served): index and start/end bounds.
package w7;

public final class e_2 {

    /** Start bound value and name (the name breaks ties by key; null for none). */
    public z7.s_2 c;
    public String d;
    /** End bound value and name. */
    public z7.s_2 e;
    public String f;
    /** The index the children are ordered by; null for key order. */
    public z7.t g;

    /** A copy to change. */
    public e_2 a() {
        e_2 copy = new e_2();
        copy.c = c;
        copy.d = d;
        copy.e = e;
        copy.f = f;
        copy.g = g;
        return copy;
    }

    /** Whether an end bound is set. */
    public boolean e() {
        return e != null;
    }

    /** Whether a start bound is set. */
    public boolean g() {
        return c != null;
    }

    /** Valid unless bounds are set without an index. */
    public boolean h() {
        return g != null || !(g() || e());
    }
}
