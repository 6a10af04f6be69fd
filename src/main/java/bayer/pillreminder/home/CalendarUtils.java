package bayer.pillreminder.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import bayer.pillreminder.common.Const;
import bayer.pillreminder.common.blister.Blister;
import bayer.pillreminder.utils.LocaleHelper;

import com.bayer.ph.pillreminderhk.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers of the home screen: the weekday header of the grid, the reminder time and the
 * appointment text.
 */
public class CalendarUtils {

    /**
     * Labels the seven columns with the short weekday names, starting from the blister's first
     * day. Each blister of 84+7 starts 28 or 56 days later, on the same weekday.
     */
    public static void setDayTitle(Blister blister, List<TextView> textViews) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(blister.getStartDate());
        for (TextView textView : textViews) {
            Locale locale = LocaleHelper.getLocale(textView.getContext());
            textView.setText(new SimpleDateFormat("EEE", locale).format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Sets the calendar's time of day to the stored reminder time ("HH:mm"), 08:00 when none is
     * stored or it can't be read. The date stays.
     */
    public static void setReminder(Context context, SharedPreferences preferences, Calendar calendar) {
        String reminderTime = preferences.getString(context.getString(R.string.reminder_time_pref), "");
        int hour = Const.DEFAULT_REMINDER_HOUR;
        int minute = Const.DEFAULT_REMINDER_MINUTE;
        try {
            Calendar time = Calendar.getInstance();
            time.setTime(Const.TimeFormat(LocaleHelper.getLocale(context)).parse(reminderTime));
            hour = time.get(Calendar.HOUR_OF_DAY);
            minute = time.get(Calendar.MINUTE);
        } catch (ParseException e) {
            // The default time stays.
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Rewrites a stored appointment ("dd.MM.yyyy hh:mm" with the am/pm marker outside English)
     * in 24-hour form, "dd.MM.yyyy HH:mm".
     */
    public static String convertTo24HoursFormat(Context context, String time) throws ParseException {
        Locale locale = LocaleHelper.getLocale(context);
        return Const.FULL_DATE_TIME_FORMAT_24H(locale).format(Const.FULL_DATE_TIME_FORMAT(locale).parse(time));
    }
}
