// Stand-in for Firebase Realtime Database's snapshot (not served); DataSnapshot is the same object under its real name.
package m7;

public abstract class b_2 {

    /** The node (a.v) and its children in query order. */
    public final z7.OrderedChildren a;

    protected b_2(z7.OrderedChildren a) {
        this.a = a;
    }
}
