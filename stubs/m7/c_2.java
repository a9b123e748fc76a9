// Stand-in for Firebase Realtime Database's error (not served); DatabaseError is the same object under its real name.
package m7;

public abstract class c_2 {

    protected final String message;

    protected c_2(String message) {
        this.message = message;
    }
}
