// Stand-in for the User Messaging Platform's consent-info update request (not served); l5.e1_2 answers it.
package n0;

import android.app.Activity;

import com.google.android.ump.FormError;

public final class r1 implements Runnable {
    private final l5.e1_2 requester;
    private final Runnable success;
    private final x6.a_2 failure;

    /** The activity, the parameters and the two ints are not read by the stand-in. */
    public r1(l5.e1_2 requester, Activity activity, x6.f_2 params, Runnable success, x6.a_2 failure,
              int i, int j) {
        this.requester = requester;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        FormError error = requester.a();
        if (error == null) {
            success.run();
        } else {
            failure.a(error);
        }
    }
}
