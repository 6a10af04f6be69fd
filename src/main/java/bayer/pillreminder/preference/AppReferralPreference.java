package bayer.pillreminder.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * The recommend-the-app row of the settings screen.
 */
public class AppReferralPreference extends Preference {

    public AppReferralPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
