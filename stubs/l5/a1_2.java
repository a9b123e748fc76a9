// Stand-in for the User Messaging Platform's consent information (not served).
package l5;

public final class a1_2 implements x6.e_2 {
    /** Guards f. */
    public final Object d = new Object();
    /** Set once an update was requested. */
    public boolean f;
    /** The parameters of the requested update, reused by a retry. */
    public x6.f_2 h;
    public final e1_2 b = new e1_2(this);
    /** The form loader; c.c holds the stored form source. */
    public final o_2 c;
    x6.d_2 status = x6.d_2.UNKNOWN;
    boolean consented;
    private boolean retrying;

    a1_2(o_2 loader) {
        c = loader;
    }

    /** Ads may be requested once an update found no consent required, or once a form recorded it. */
    public boolean a() {
        return status == x6.d_2.NOT_REQUIRED || consented;
    }

    /** Whether privacy options are required; UNKNOWN until an update succeeded. */
    public x6.d_2 b() {
        return status;
    }

    public void c(boolean retryInProgress) {
        retrying = retryInProgress;
    }

    public boolean d() {
        synchronized (d) {
            return f;
        }
    }

    public boolean e() {
        return retrying;
    }
}
