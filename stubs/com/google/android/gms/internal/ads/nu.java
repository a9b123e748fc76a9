// Stand-in for a Google Mobile Ads internal holder (not served); a is its lock, d the callback run under it.
package com.google.android.gms.internal.ads;

public class nu {
    public final Object a = new Object();
    public Callback d;

    public interface Callback {
        void f();
    }
}
