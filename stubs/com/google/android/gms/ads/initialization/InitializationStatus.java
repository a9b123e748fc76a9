// Stand-in for Google Mobile Ads' InitializationStatus (not served); carries nothing here.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
