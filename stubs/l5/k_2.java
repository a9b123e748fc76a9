// Stand-in for the User Messaging Platform's consent form (not served); no UI: showing records consent.
package l5;

import android.app.Activity;
import android.os.Handler;

public final class k_2 {
    private final Handler handler;
    private final a1_2 information;

    public k_2(Handler handler, a1_2 information) {
        this.handler = handler;
        this.information = information;
    }

    /** Loads the form: there is nothing to fetch, so it reports loaded through the handler. */
    public void b(n_2 loaded, i2.f_2 failed) {
        handler.post(() -> loaded.a(this));
    }

    /** Shows the form: it leaves the loader's cache, records consent, then reports dismissed (no error). */
    public void a(Activity activity, x6.a_2 dismissed) {
        information.c.d.compareAndSet(this, null);
        information.consented = true;
        handler.post(() -> dismissed.a(null));
    }
}
