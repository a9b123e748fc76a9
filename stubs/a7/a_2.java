// Stand-in for a Google Mobile Ads internal value (not served); oo0.h() returns one.
package a7;

public class a_2 {
}
