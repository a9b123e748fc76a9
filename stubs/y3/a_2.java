// Stand-in for Google Mobile Ads' ad error (not served); com.google.android.gms.ads.AdError extends it.
package y3;

public class a_2 {
    public final int a;    // code
    public final String b; // message

    public a_2(int code, String message) {
        a = code;
        b = message;
    }
}
