// Stand-in for Google Mobile Ads' ad error (not served); com.google.android.gms.ads.AdError extends it.
package y3;

public class a_2 {
}
