package bayer.pillreminder.utils;

import android.util.Log;

/**
 * Logger class to use around entire application.
 */
public class Logger {

    private static final String TAG = "BDS";
    private static boolean DETAIL_ENABLE = true, LOG_ENABLE = true;

    private static String buildMsg(String msg) {
        final StringBuilder buffer = new StringBuilder();
        if (DETAIL_ENABLE) {
            // Index 4 skips the stack-walk frames, buildMsg and the public logging method, so it
            // reports the caller. Adding another wrapper layer in between would shift which frame
            // is reported.
            final StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];
            buffer.append("[ ")
                    .append(Thread.currentThread().getName()).append(": ")
                    .append(stackTraceElement.getFileName()).append(": ")
                    .append(stackTraceElement.getLineNumber()).append(": ")
                    .append(stackTraceElement.getMethodName());
        }
        buffer.append("() ] _____ ")
                .append(msg);
        return buffer.toString();
    }

    /**
     * Send a VERBOSE log message.
     *
     * @param msg The message you would like logged.
     */
    public static void v(String msg) {
        // All public methods check LOG_ENABLE before building the message, so the stack walk costs
        // nothing when logging is off.
        if (LOG_ENABLE) {
            Log.v(TAG, buildMsg(msg));
        }
    }

    /**
     * Send a DEBUG log message.
     *
     * @param msg The message you would like logged.
     */
    public static void d(String msg) {
        if (LOG_ENABLE) {
            Log.d(TAG, buildMsg(msg));
        }
    }

    /**
     * Send an INFO log message.
     *
     * @param msg The message you would like logged.
     */
    public static void i(String msg) {
        if (LOG_ENABLE) {
            Log.i(TAG, buildMsg(msg));
        }
    }

    /**
     * Send a WARNING log message.
     *
     * @param msg The message you would like logged.
     */
    public static void w(String msg) {
        if (LOG_ENABLE) {
            Log.w(TAG, buildMsg(msg));
        }
    }

    /**
     * Send a WARNING log message.
     *
     * @param msg The message you would like logged.
     * @param e   The Exception instance.
     */
    public static void w(String msg, Exception e) {
        if (LOG_ENABLE) {
            Log.w(TAG, buildMsg(msg), e);
        }
    }

    /**
     * Send an ERROR log message.
     *
     * @param msg The message you would like logged.
     */
    public static void e(String msg) {
        if (LOG_ENABLE) {
            Log.e(TAG, buildMsg(msg));
        }
    }

    /**
     * Send an ERROR log message.
     *
     * @param msg The message you would like logged.
     * @param e   The Exception instance.
     */
    public static void e(String msg, Exception e) {
        if (LOG_ENABLE) {
            Log.e(TAG, buildMsg(msg), e);
        }
    }

    /**
     * Send an ERROR log message.
     *
     * @param msg The message you would like logged.
     * @param t   Throwable
     */
    public static void e(String msg, Throwable t) {
        if (LOG_ENABLE) {
            Log.e(TAG, buildMsg(msg), t);
        }
    }
}
