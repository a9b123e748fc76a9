// Stand-in for Google Mobile Ads' ad request (not served); built from a y3.f_2 builder.
package y3;

public final class g_2 {
    public g_2(f_2 builder) {
    }
}
