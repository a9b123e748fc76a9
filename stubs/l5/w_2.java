// Stand-in for the User Messaging Platform's form dependencies (not served); the form has no view to use them.
package l5;

public final class w_2 {
    public w_2(w0_2 context, w0_2 handler, w0_2 h, w0_2 i, w0_2 form, w0_2 consentInformation) {
    }
}
