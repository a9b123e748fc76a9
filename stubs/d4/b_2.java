// Stand-in for Google Mobile Ads' initialization status (not served); carries nothing here.
package d4;

public final class b_2 {
}
