// Stand-in for Google Mobile Ads' AdError (not served); the same object as y3.a_2.
package com.google.android.gms.ads;

public class AdError extends y3.a_2 {
}
