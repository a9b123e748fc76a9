// Stand-in for Firebase Realtime Database's node (not served).
package z7;

public interface s_2 {

    /** Whether this is a leaf (string, number or boolean). */
    boolean s();

    boolean isEmpty();

    /** The plain Java value: Map for an object, String/Long/Double/Boolean for a leaf, null when empty. */
    Object getValue();
}
