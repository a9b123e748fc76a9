// Stand-in for the User Messaging Platform's delegate provider (not served); v is bound after creation.
package l5;

public final class t0_2 implements w0_2 {
    public w0_2 v;

    @Override
    public Object a() {
        return v.a();
    }
}
