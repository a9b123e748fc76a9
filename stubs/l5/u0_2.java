// Stand-in for the User Messaging Platform's scoped provider (not served): asks its provider once.
package l5;

public final class u0_2 implements w0_2 {
    private final w0_2 provider;
    private Object value;

    private u0_2(w0_2 provider) {
        this.provider = provider;
    }

    public static w0_2 b(w0_2 provider) {
        return provider instanceof u0_2 ? provider : new u0_2(provider);
    }

    @Override
    public synchronized Object a() {
        if (value == null) {
            value = provider.a();
        }
        return value;
    }
}
