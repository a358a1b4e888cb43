// Stand-in for Realtime Database's DatabaseReference: get() reads the node at its path from the backend file.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Backend;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** A task already complete; listeners added without an executor run on the main thread. */
    public Task<DataSnapshot> get() {
        try {
            DataSnapshot node = new DataSnapshot(Backend.read().optJSONObject("database"));
            for (String key : path.split("/")) node = node.child(key);
            return Tasks.forResult(node);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
