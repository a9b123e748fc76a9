/*
 * Declares two accessors: a() returns an int and h() an a7.a_2.
 */
package com.google.android.gms.internal.ads;

public interface oo0 {
    public abstract int a();

    public abstract a7.a_2 h();
}
