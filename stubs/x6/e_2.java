// Stand-in for the User Messaging Platform's consent information type (not served); l5.a1_2 is it.
package x6;

public interface e_2 {
}
