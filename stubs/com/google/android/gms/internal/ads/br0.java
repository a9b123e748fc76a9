// Stand-in for a Google Mobile Ads internal owner (not served); only its flag r0.
package com.google.android.gms.internal.ads;

public class br0 {
    public volatile boolean r0;
}
