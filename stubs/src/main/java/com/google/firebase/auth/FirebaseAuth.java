// Stand-in for Firebase Auth (served SDK not available): a sign-in service where nobody is ever signed in.
package com.google.firebase.auth;

import c.c.d.q.p;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /** The signed-in user: nobody. */
    public final p f = null;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
