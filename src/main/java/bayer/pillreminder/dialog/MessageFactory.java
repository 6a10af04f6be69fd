package bayer.pillreminder.dialog;

import android.content.Context;

import bayer.pillreminder.common.pill.PillState;

import com.bayer.ph.pillreminderhk.R;

/**
 * The messages of the home screen. The item order is what the callbacks in BlisterViewModel read.
 */
public class MessageFactory {

    /**
     * 0 stops the pause and starts a new blister today, 1 keeps the pause.
     */
    public static Message makeStopPause(Context context) {
        return new Message(context.getString(R.string.message_stop_pause_title),
                context.getString(R.string.message_stop_pause_text),
                context.getString(R.string.message_stop_pause_yes),
                context.getString(R.string.message_stop_pause_no));
    }

    /**
     * 0 taken, 1 forgot.
     */
    public static Message makeRunningLate(Context context) {
        return new Message(context.getString(R.string.message_running_late_title),
                context.getString(R.string.message_running_late_text),
                context.getString(R.string.message_pill_taken),
                context.getString(R.string.message_pill_forgot));
    }

    /**
     * 0 closes, 1 starts a new blister tomorrow.
     */
    public static Message makeLastPill(Context context) {
        return new Message(context.getString(R.string.message_last_pill_title),
                context.getString(R.string.message_last_pill_text),
                context.getString(R.string.message_last_pill_later),
                context.getString(R.string.message_last_pill_new_blister));
    }

    /**
     * 0 opens the store page, 1 closes.
     */
    public static Message rateUs(Context context) {
        return new Message(context.getString(R.string.message_rate_us_title),
                context.getString(R.string.message_rate_us_text),
                context.getString(R.string.message_rate_us_yes),
                context.getString(R.string.message_rate_us_no));
    }

    /**
     * A single choice that closes the warning.
     */
    public static Message makeWarning(Context context) {
        return new Message(context.getString(R.string.message_warning_title),
                context.getString(R.string.message_warning_text),
                context.getString(R.string.ok));
    }

    /**
     * The text names the state recorded so far; 0 taken, 1 forgot.
     */
    public static Message makeRechoosePill(Context context, PillState pillState) {
        int state;
        switch (pillState) {
            case PILL_STATE_NORMAL_TAKEN:
            case PILL_STATE_PLACEBO_TAKEN:
                state = R.string.message_rechoose_taken;
                break;
            case PILL_STATE_NORMAL_FORGOT:
            case PILL_STATE_PLACEBO_FORGOT:
                state = R.string.message_rechoose_forgot;
                break;
            default:
                state = R.string.message_rechoose_undefined;
                break;
        }
        return new Message(context.getString(R.string.message_rechoose_title),
                context.getString(state),
                context.getString(R.string.message_pill_taken),
                context.getString(R.string.message_pill_forgot));
    }
}
