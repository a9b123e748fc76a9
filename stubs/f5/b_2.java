// Stand-in for Google Mobile Ads' object wrapper (not served); wraps the activity an ad shows over.
package f5;

public final class b_2 {
    public final Object a;

    public b_2(Object wrapped) {
        a = wrapped;
    }
}
