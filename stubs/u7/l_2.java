// Stand-in for Firebase Realtime Database's validation (not served): child path strings.
package u7;

public final class l_2 {

    /** A child path must be non-empty and hold none of . # $ [ ] nor control characters. */
    public static void a(String path) {
        if (path.isEmpty() || !path.matches("[^.#$\\[\\]\\p{Cntrl}]+")) {
            throw new IllegalArgumentException("Invalid path: '" + path + "'. Paths must be non-empty and not contain '.', '#', '$', '[', or ']'");
        }
    }
}
