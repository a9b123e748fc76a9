// Stand-in for Google Mobile Ads' ad size (not served); sizes in dp.
package y3;

public final class h_2 {
    public static final h_2 i = new h_2(320, 50);
    public static final h_2 j = new h_2(300, 250);
    public static final h_2 l = new h_2(0, 0);

    public final int a; // width
    public final int b; // height; 0 for an inline adaptive size
    public boolean d;   // anchored adaptive
    public boolean e;   // inline adaptive
    public int f;       // inline adaptive: maximum height

    public h_2(int width, int height) {
        a = width;
        b = height;
    }
}
