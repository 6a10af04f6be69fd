/*
 * Analytics back end: init prepares it, trackScreen reports one screen view.
 */
package bayer.pillreminder.tracking;

import android.content.Context;

public interface ITrackingHandler {

    void init(Context context);

    void trackScreen(Context context, String screenName);

}
