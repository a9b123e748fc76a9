// Stand-in for Google Mobile Ads' ad load callback (not served).
package a4;

public abstract class a_2<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(y3.n_2 loadAdError) {
    }
}
