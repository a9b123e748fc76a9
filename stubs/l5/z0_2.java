// Stand-in for the User Messaging Platform's internal error (not served); a() turns it into a form error.
package l5;

public final class z0_2 {
    private final String message;

    /** No caller reads the code. */
    public z0_2(int code, String message) {
        this.message = message;
    }

    public x6.g_2 a() {
        return new x6.g_2(message);
    }
}
