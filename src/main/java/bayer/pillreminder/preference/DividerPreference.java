package bayer.pillreminder.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * A divider between rows of the settings screen.
 */
public class DividerPreference extends Preference {

    public DividerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
