// Stand-in for the User Messaging Platform's form preload task (not served), named in androidx.activity.
package androidx.activity;

public final class i_2 implements Runnable {
    private final l5.o_2 loader;

    public i_2(int kind, l5.o_2 loader) {
        this.loader = loader;
    }

    /** Caches the next form after one was shown. */
    @Override
    public void run() {
        loader.e();
    }
}
