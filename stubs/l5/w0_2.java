// Stand-in for the User Messaging Platform's provider interface (not served).
package l5;

public interface w0_2 {
    Object a();
}
