// Stand-in for the User Messaging Platform's retry-failure callback (not served): the retry is over.
package f;

public final class y0_2 implements x6.a_2 {
    private final l5.a1_2 information;

    public y0_2(int kind, l5.a1_2 information) {
        this.information = information;
    }

    @Override
    public void a(x6.g_2 error) {
        information.c(false);
    }
}
