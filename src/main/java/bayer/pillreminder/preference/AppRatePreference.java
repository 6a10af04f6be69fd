package bayer.pillreminder.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * The rate-the-app row of the settings screen.
 */
public class AppRatePreference extends Preference {

    public AppRatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
