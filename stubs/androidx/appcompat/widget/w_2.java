// Stand-in for the User Messaging Platform's form provider (not served), named in androidx.appcompat.widget.
package androidx.appcompat.widget;

import android.os.Handler;

import l5.w0_2;

public final class w_2 implements w0_2 {
    private final w0_2 handler;
    private final w0_2 information;

    /** Only the handler and the consent information reach the stand-in form. */
    public w_2(w0_2 context, w0_2 d, w0_2 handler, w0_2 information, w0_2 source, l5.s_2 views) {
        this.handler = handler;
        this.information = information;
    }

    @Override
    public Object a() {
        return new l5.k_2((Handler) handler.a(), (l5.a1_2) information.a());
    }
}
