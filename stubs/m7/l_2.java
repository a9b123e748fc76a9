// Stand-in for Firebase Realtime Database's value listener (not served); ValueEventListener extends it.
package m7;

public interface l_2 {

    void onDataChange(b_2 snapshot);

    void onCancelled(c_2 error);
}
