// Stand-in for the User Messaging Platform's form error under its generated name (not served).
package x6;

public class g_2 extends com.google.android.ump.FormError {
    public g_2(String message) {
        super(message);
    }
}
