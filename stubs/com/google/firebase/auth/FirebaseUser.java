/*
 * Stand-in for Firebase Authentication's user (com.google.firebase.auth.FirebaseUser): the id of the
 * signed-in user.
 */
package com.google.firebase.auth;

public class FirebaseUser {

    private final String mUid;

    public FirebaseUser(String uid) {
        mUid = uid;
    }

    public String getUid() {
        return mUid;
    }
}
