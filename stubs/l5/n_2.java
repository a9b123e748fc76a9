// Stand-in for the User Messaging Platform's form-loaded callback (not served): shows the loaded form.
package l5;

import android.app.Activity;

public final class n_2 {
    private final Activity activity;
    private final x6.a_2 dismissed;

    public n_2(Activity activity, x6.a_2 dismissed) {
        this.activity = activity;
        this.dismissed = dismissed;
    }

    public void a(k_2 form) {
        form.a(activity, dismissed);
    }
}
