/*
 * Stand-in for Firebase Authentication (com.google.firebase.auth.FirebaseAuth), which the package
 * registry does not serve. It keeps the signed-in user of this device in the app's private
 * preferences; com.firebase.ui.auth.SignInActivity signs a local user in.
 */
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

public class FirebaseAuth {

    private static final String PREFS = "firebase_auth_stand_in";
    private static final String KEY_UID = "uid";

    private final SharedPreferences mPreferences;

    private FirebaseAuth(Context context) {
        mPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Like the real one, it needs no context: the running application is looked up.
     */
    public static FirebaseAuth getInstance() {
        return new FirebaseAuth(currentApplication());
    }

    /**
     * The signed-in user, or null.
     */
    public FirebaseUser getCurrentUser() {
        String uid = mPreferences.getString(KEY_UID, null);
        return uid == null ? null : new FirebaseUser(uid);
    }

    /**
     * Called by the stand-in sign-in screen.
     */
    public void signIn(FirebaseUser user) {
        mPreferences.edit().putString(KEY_UID, user.getUid()).apply();
    }

    /**
     * The process's Application (android.app.ActivityThread.currentApplication()).
     */
    public static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application", e);
        }
    }
}
