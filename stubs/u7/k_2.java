// Stand-in for Firebase Realtime Database's hard asserts (not served).
package u7;

public final class k_2 {

    public static void b(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }

    public static void c(boolean condition) {
        b("hardAssert failed", condition);
    }
}
