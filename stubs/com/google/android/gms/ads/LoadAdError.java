// Stand-in for Google Mobile Ads' LoadAdError (not served); loads here don't fail, so none is made.
package com.google.android.gms.ads;

public class LoadAdError {
}
