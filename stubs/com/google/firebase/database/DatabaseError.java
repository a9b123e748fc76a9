// Stand-in for Firebase Realtime Database's DatabaseError (not served); the same object as m7.c_2.
package com.google.firebase.database;

public class DatabaseError extends m7.c_2 {

    public DatabaseError(String message) {
        super(message);
    }
}
