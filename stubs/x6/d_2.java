// Stand-in for the User Messaging Platform's privacy-options requirement status (not served).
package x6;

public enum d_2 {
    UNKNOWN, REQUIRED, NOT_REQUIRED
}
