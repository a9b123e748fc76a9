// Stand-in for the User Messaging Platform's internal error (not served); a() turns it into a form error.
package l5;

import com.google.android.ump.FormError;

public final class z0_2 {
    private final String message;

    /** No caller reads the code. */
    public z0_2(int code, String message) {
        this.message = message;
    }

    public FormError a() {
        return new FormError(message);
    }
}
