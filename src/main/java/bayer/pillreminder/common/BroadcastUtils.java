package bayer.pillreminder.common;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the app's own broadcasts (the Const.ACTION_* names) to the receivers registered in it.
 */
public class BroadcastUtils {

    public static void sendBroadCast(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
