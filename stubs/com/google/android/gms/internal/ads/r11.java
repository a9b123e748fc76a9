// Stand-in for Google Mobile Ads' future (not served); v value, w listeners, x waiters.
package com.google.android.gms.internal.ads;

public class r11 {
    public volatile Object v;
    public volatile i11 w;
    public volatile q11 x;
}
