// Stand-in for the User Messaging Platform's retry-success callback (not served): the retry is over.
package u2;

public final class c_2 implements Runnable {
    private final l5.a1_2 information;

    public c_2(int kind, l5.a1_2 information) {
        this.information = information;
    }

    @Override
    public void run() {
        information.c(false);
    }
}
