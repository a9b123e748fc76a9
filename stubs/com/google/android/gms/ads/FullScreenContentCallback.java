// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served); the same object as y3.m_2.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback extends y3.m_2 {
    /** Ads report failures through y3.m_2; pass them on to the AdError overload that subclasses override. */
    @Override
    public void onAdFailedToShowFullScreenContent(y3.a_2 adError) {
        onAdFailedToShowFullScreenContent((AdError) adError);
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
