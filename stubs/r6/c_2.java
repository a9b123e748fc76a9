// Stand-in for Google Mobile Ads' future field updater (not served); l11 implements it with locks.
package r6;

import com.google.android.gms.internal.ads.i11;
import com.google.android.gms.internal.ads.q11;
import com.google.android.gms.internal.ads.r11;

public abstract class c_2 {
    public c_2(int kind) {
    }

    /** Swaps the listeners for i11.d and returns the old ones. */
    public abstract i11 c(r11 future);

    /** Swaps the waiters for q11.c and returns the old ones. */
    public abstract q11 d(r11 future);

    public abstract void f(q11 waiter, q11 next);

    public abstract void h(q11 waiter, Thread thread);

    /** Compare-and-swap on the listeners (w), the value (v) and the waiters (x). */
    public abstract boolean k(r11 future, i11 expected, i11 updated);

    public abstract boolean n(r11 future, Object expected, Object updated);

    public abstract boolean p(r11 future, q11 expected, q11 updated);
}
