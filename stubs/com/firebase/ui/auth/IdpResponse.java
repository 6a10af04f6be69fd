/*
 * Stand-in for FirebaseUI Auth's sign-in result (com.firebase.ui.auth.IdpResponse). The stand-in
 * SignInActivity returns one only when a user signed in; cancelling returns none.
 */
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {

    static final String EXTRA_RESPONSE = "extra_idp_response";

    private IdpResponse() {
    }

    /**
     * The response in the result data, or null when there is none (sign-in cancelled).
     */
    public static IdpResponse fromResultIntent(Intent data) {
        if (data == null || !data.getBooleanExtra(EXTRA_RESPONSE, false)) {
            return null;
        }
        return new IdpResponse();
    }

    /**
     * The stand-in never fails a sign-in, so there is no error.
     */
    public Exception getError() {
        return null;
    }
}
