// Stand-in for Firebase Realtime Database's ValueEventListener (not served); the same callbacks as m7.l_2.
package com.google.firebase.database;

public interface ValueEventListener extends m7.l_2 {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);

    @Override
    default void onDataChange(m7.b_2 snapshot) {
        onDataChange((DataSnapshot) snapshot);
    }

    @Override
    default void onCancelled(m7.c_2 error) {
        onCancelled((DatabaseError) error);
    }
}
