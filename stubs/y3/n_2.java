// Stand-in for Google Mobile Ads' load error (not served); loads here don't fail, so none is made.
package y3;

public class n_2 {
}
