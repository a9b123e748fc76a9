// Stand-in for two User Messaging Platform helpers (not served): form-load failure callback, form-source provider.
package i2;

import com.google.android.ump.FormError;

public final class f_2 implements l5.w0_2 {
    private final Object target;

    public f_2(int kind, Object target) {
        this.target = target;
    }

    /** Kind 25: the form source. */
    @Override
    public Object a() {
        return target;
    }

    /** Kind 24: passes the load error to the form listener. */
    public void f(FormError error) {
        ((x6.a_2) target).a(error);
    }
}
