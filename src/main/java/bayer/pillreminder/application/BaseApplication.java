/*
 * Starts the process: it builds the app-wide component and starts tracking with its preferences
 * and a Firebase handler chosen by the device locale's country.
 */
package bayer.pillreminder.application;

import android.app.Application;
import android.content.Context;

import bayer.pillreminder.tracking.FirebaseTrackingHandler;
import bayer.pillreminder.tracking.TrackUtils;
import bayer.pillreminder.utils.LocaleHelper;

public class BaseApplication extends Application {

    private AppComponent mComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built here already, so the tracker gets the same preferences every later caller sees.
        AppComponent component = getComponent(this);
        TrackUtils.initTracker(this, component.sharedPreferences(),
                FirebaseTrackingHandler.newInstance(LocaleHelper.getDeviceLocale(this).getCountry()));
    }

    /**
     * The component is built on first use and kept for the life of the process.
     */
    public static AppComponent getComponent(Context context) {
        // The cast needs the application object to be this class.
        BaseApplication application = (BaseApplication) context.getApplicationContext();
        if (application.mComponent == null) {
            application.mComponent = new AppComponent(application);
        }
        return application.mComponent;
    }
}
