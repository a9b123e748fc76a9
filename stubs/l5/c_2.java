// Stand-in for the User Messaging Platform's component (not served): one per process.
package l5;

import android.content.Context;

public final class c_2 {
    private static c_2 component;

    /** b: the application context; c and l: the consent information; f: the form loader. */
    public final w0_2 b, c, f, l;
    /** Feed parts of the real form (its view) that the stand-in does not build, so they stay null. */
    public w0_2 d, h, i;

    private c_2(Context context) {
        Context app = context.getApplicationContext();
        o_2 loader = new o_2(() -> new d_2(this));
        a1_2 information = new a1_2(loader);
        b = () -> app;
        l = () -> information;
        c = l;
        f = () -> loader;
    }

    public static synchronized c_2 c(Context context) {
        if (component == null) {
            component = new c_2(context);
        }
        return component;
    }
}
