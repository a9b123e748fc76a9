// Stand-in for the User Messaging Platform's retry-failure callback (not served): the retry is over.
package f;

import com.google.android.ump.FormError;

public final class y0_2 implements x6.a_2 {
    private final l5.a1_2 information;

    public y0_2(int kind, l5.a1_2 information) {
        this.information = information;
    }

    @Override
    public void a(FormError error) {
        information.c(false);
    }
}
