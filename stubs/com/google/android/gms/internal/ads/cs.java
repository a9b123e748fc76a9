// Stand-in for a Google Mobile Ads internal event (not served); a parameter type only.
package com.google.android.gms.internal.ads;

public class cs {
}
