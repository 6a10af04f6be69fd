package bayer.pillreminder.info;

import android.content.SharedPreferences;

/**
 * Registered as "jsinterface" on the info web pages. The bundled pages call no method of it, so it
 * only keeps the preferences it is given.
 */
public class PrivacyStatementJsInterface {

    private final SharedPreferences mSharedPreferences;

    public PrivacyStatementJsInterface(SharedPreferences sharedPreferences)
    {
        mSharedPreferences = sharedPreferences;
    }
}
