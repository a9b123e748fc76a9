// Stand-in for a User Messaging Platform provider (not served); hands out a main-looper Handler.
package l5;

import android.content.Context;
import android.os.Handler;

public final class h_2 implements w0_2 {
    private final w0_2 context;

    /** kind 1, the only one used: a Handler on the provided context's main looper. */
    public h_2(w0_2 context, int kind) {
        this.context = context;
    }

    @Override
    public Object a() {
        return new Handler(((Context) context.a()).getMainLooper());
    }
}
