// Stand-in for the User Messaging Platform's request parameters and their builder (not served); empty.
package x6;

public class f_2 {
    public f_2() {
    }

    public f_2(f_2 builder) {
    }
}
