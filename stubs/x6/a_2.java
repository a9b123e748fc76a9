// Stand-in for the User Messaging Platform's form-dismissed listener (not served); error is null on success.
package x6;

public interface a_2 {
    void a(g_2 formError);
}
