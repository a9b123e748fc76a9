// Stand-in for the User Messaging Platform's form factory (not served); a is the component.
package l5;

public final class d_2 {
    public final c_2 a;

    public d_2(c_2 component) {
        a = component;
    }
}
