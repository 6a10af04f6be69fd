/*
 * Stand-in for FirebaseUI Auth (com.firebase.ui.auth.AuthUI), which needs Firebase Auth and so
 * cannot be had. Its sign-in intent opens the stand-in SignInActivity.
 */
package com.firebase.ui.auth;

import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

public class AuthUI {

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return new AuthUI();
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /**
     * A sign-in provider; only Google is asked for.
     */
    public static class IdpConfig {

        private IdpConfig() {
        }

        public static class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig();
            }
        }
    }

    /**
     * The options are accepted and not used: the stand-in screen offers one local user.
     */
    public static class SignInIntentBuilder {

        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            return this;
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            return this;
        }

        public Intent build() {
            return new Intent(FirebaseAuth.currentApplication(), SignInActivity.class);
        }
    }
}
