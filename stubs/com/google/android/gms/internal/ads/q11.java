// Stand-in for Google Mobile Ads' future waiter (not served); c marks a finished list.
package com.google.android.gms.internal.ads;

public final class q11 {
    public static final q11 c = new q11();

    public volatile Thread a;
    public volatile q11 b; // next waiter
}
