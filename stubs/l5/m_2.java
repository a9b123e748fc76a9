// Stand-in for the User Messaging Platform's posted privacy-options result (not served).
package l5;

import com.google.android.ump.FormError;

public final class m_2 implements Runnable {
    /** By kind: 0 no consent information, 1 no form source, 2 not required (no error), 3 no cached form. */
    private static final String[] ERRORS = {
            "No consent information is available.",
            "The privacy options form is not available yet.",
            null,
            "The privacy options form is still loading."};
    private final x6.a_2 callback;
    private final int kind;

    public m_2(x6.a_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.a(ERRORS[kind] == null ? null : new FormError(ERRORS[kind]));
    }
}
