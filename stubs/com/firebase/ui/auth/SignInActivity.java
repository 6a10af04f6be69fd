/*
 * Stand-in for FirebaseUI Auth's sign-in screen. "Sign in" signs in a local user through the
 * FirebaseAuth stand-in and returns RESULT_OK with an IdpResponse; "Cancel" or back returns
 * RESULT_CANCELED without data.
 */
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class SignInActivity extends Activity {

    static final String LOCAL_UID = "local-user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);

        TextView text = new TextView(this);
        text.setText("Sign in to back up and restore your data.");
        layout.addView(text);

        Button signIn = new Button(this);
        signIn.setId(android.R.id.button1);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> {
            // Unlike FirebaseUI, no provider or credential is involved: each tap signs in the same
            // fixed local user id.
            FirebaseAuth.getInstance().signIn(new FirebaseUser(LOCAL_UID));
            setResult(RESULT_OK, new Intent().putExtra(IdpResponse.EXTRA_RESPONSE, true));
            finish();
        });
        layout.addView(signIn);

        Button cancel = new Button(this);
        cancel.setId(android.R.id.button2);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> finish());
        layout.addView(cancel);

        setContentView(layout);
    }
}
