// Stand-in for Firebase Realtime Database's FirebaseDatabase (not served); the server is a JSON file named by -Ddatabase.file.
package com.google.firebase.database;

public final class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final r7.k_2 repo = new r7.k_2();

    /** The default database. */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** A reference to the node at path. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(repo, new r7.f_2(path));
    }
}
