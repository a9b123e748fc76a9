// Stand-in for Firebase Realtime Database's empty node (not served): no value.
package z7;

public final class j_2 implements s_2 {

    public static final j_2 z = new j_2();

    private j_2() {
    }

    @Override
    public boolean s() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object getValue() {
        return null;
    }
}
