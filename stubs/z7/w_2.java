// Stand-in for Firebase Realtime Database's leaf node (not served): a string, number or boolean.
package z7;

public final class w_2 implements s_2 {

    private final Object value;

    /** The priority is not kept; nothing here orders by it. */
    public w_2(s_2 priority, Object value) {
        this.value = value;
    }

    @Override
    public boolean s() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
