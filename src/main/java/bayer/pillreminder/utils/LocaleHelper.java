package bayer.pillreminder.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The device's and the app's language, and contexts shown in a given language.
 */
public class LocaleHelper {

    public static Locale getDeviceLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * The app's language. No screen of this version stores a language of its own, so it is the
     * device's.
     */
    public static Locale getLocale(Context context) {
        return getDeviceLocale(context);
    }

    /**
     * Returns the context to attach, showing its resources in the given locale.
     */
    public static Context onAttach(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
