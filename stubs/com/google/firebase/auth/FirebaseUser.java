/*
 * Stand-in for Firebase Authentication's user (com.google.firebase.auth.FirebaseUser): the id and
 * name of the signed-in user.
 */
package com.google.firebase.auth;

public class FirebaseUser {

    private final String mUid;
    private final String mDisplayName;

    public FirebaseUser(String uid, String displayName) {
        mUid = uid;
        mDisplayName = displayName;
    }

    public String getUid() {
        return mUid;
    }

    public String getDisplayName() {
        return mDisplayName;
    }
}
