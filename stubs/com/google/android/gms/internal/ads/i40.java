// Stand-in for a Google Mobile Ads internal event listener (not served); o00 implements it.
package com.google.android.gms.internal.ads;

public interface i40 {
    void a();

    void b();

    void h(cs event, String name, String value);

    void k();

    void l();

    void v();
}
