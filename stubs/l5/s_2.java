// Stand-in for the User Messaging Platform's form view factory (not served); the stand-in form has no view.
package l5;

public final class s_2 {
    public s_2(w0_2 handler, w_2 dependencies) {
    }
}
