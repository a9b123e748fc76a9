// Stand-in for Google Mobile Ads' future listener entry (not served); d marks a finished list.
package com.google.android.gms.internal.ads;

public final class i11 {
    public static final i11 d = new i11();
}
