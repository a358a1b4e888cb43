// Stand-in for Realtime Database (served SDK not available): references into the "database" object of the backend file.
package com.google.firebase.database;

public class FirebaseDatabase {
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
