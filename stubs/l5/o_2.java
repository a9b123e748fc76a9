// Stand-in for the User Messaging Platform's form loader (not served).
package l5;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class o_2 {
    /** Hands out the form factory (l5.d_2). */
    public final w0_2 a;
    /** Runs the loader's work on the main looper. */
    public final Executor b = e0_2.a::post;
    /** The form source the last update stored; null when no form is needed. */
    public final AtomicReference<p_2> c = new AtomicReference<>();
    /** A loaded form not shown yet. */
    public final AtomicReference<k_2> d = new AtomicReference<>();

    o_2(w0_2 factory) {
        a = factory;
    }

    /** Caches a fresh form while a source is stored; a stand-in form is loaded once built. */
    public void e() {
        d.set(c.get() == null ? null : new k_2(e0_2.a, (a1_2) ((d_2) a.a()).a.l.a()));
    }
}
