// Stand-in for the User Messaging Platform's form source (not served); stored when a form is needed.
package l5;

public final class p_2 {
}
