// Stand-in for Firebase Realtime Database's DatabaseReference (not served): a query on a path with no ordering or bounds.
package com.google.firebase.database;

public final class DatabaseReference extends Query {

    DatabaseReference(r7.k_2 repo, r7.f_2 path) {
        super(repo, path, new w7.e_2(), false);
    }
}
