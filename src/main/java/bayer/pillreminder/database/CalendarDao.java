/*
 * Reads and writes per-day rows of the calendar table through the shared CalendarDatabaseHelper,
 * keyed by the millis of the day's local midnight that PRCalendarDate.getStandardDate gives. Rows
 * become PRCalendarDate objects in read, whose column indexes follow COLUMNS; writes replace a
 * whole row at a time.
 */
package bayer.pillreminder.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bayer.pillreminder.common.pill.PillState;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static bayer.pillreminder.database.CalendarDatabaseHelper.COLUMN_DATE;
import static bayer.pillreminder.database.CalendarDatabaseHelper.COLUMN_PERIOD;
import static bayer.pillreminder.database.CalendarDatabaseHelper.COLUMN_PILL_STATE;
import static bayer.pillreminder.database.CalendarDatabaseHelper.COLUMN_SEX;
import static bayer.pillreminder.database.CalendarDatabaseHelper.COLUMN_SYMPTOMS;
import static bayer.pillreminder.database.CalendarDatabaseHelper.TABLE;

/**
 * Reads and writes the calendar store, one {@link PRCalendarDate} per day. Pill states written
 * here are read back by BlisterManager when it loads the saved blister.
 */
public class CalendarDao {

    /**
     * The order here fixes the cursor indexes 0 to 4 that read uses.
     */
    private static final String[] COLUMNS = {
            COLUMN_DATE, COLUMN_PILL_STATE, COLUMN_PERIOD, COLUMN_SYMPTOMS, COLUMN_SEX};

    private final CalendarDatabaseHelper mHelper;

    public CalendarDao(Context context) {
        mHelper = CalendarDatabaseHelper.getInstance(context);
    }

    /**
     * The stored row of the day, or a new empty one for that day when none is stored.
     */
    public PRCalendarDate doQueryForDate(long standardDate) {
        // The key is matched exactly, so the caller must pass a getStandardDate value; any other
        // millis find no row. The cursor is closed when the block ends, on return too.
        try (Cursor cursor = mHelper.getReadableDatabase().query(TABLE, COLUMNS,
                COLUMN_DATE + " = ?", new String[]{String.valueOf(standardDate)},
                null, null, null)) {
            if (cursor.moveToFirst()) {
                return read(cursor);
            }
        }
        // The new row is not stored, so asking about a day leaves the table unchanged.
        return new PRCalendarDate(standardDate);
    }

    public boolean doQueryIsPeriodDate(Date date) {
        return doQueryForDate(PRCalendarDate.getStandardDate(date.getTime())).isPeriod();
    }

    public void doCreateOrUpdate(PRCalendarDate calendarDate) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_DATE, calendarDate.getDate());
        // Stored by enum name and read back with PillState.valueOf, so renaming a constant makes
        // rows with the old name fail to load.
        values.put(COLUMN_PILL_STATE, calendarDate.getPillState() == null
                ? null : calendarDate.getPillState().name());
        values.put(COLUMN_PERIOD, calendarDate.isPeriod() ? 1 : 0);
        values.put(COLUMN_SYMPTOMS, calendarDate.getSymptoms());
        values.put(COLUMN_SEX, calendarDate.isSex() ? 1 : 0);
        // With REPLACE a row with the same date key is replaced as a whole, so each column comes
        // from the given object; fields it never set overwrite what was stored (false flags, null
        // text).
        mHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Forgets the pill states of the date's day and every later day; the other entries stay.
     */
    public void clearStatusPillFromDate(Date date) {
        ContentValues values = new ContentValues();
        values.putNull(COLUMN_PILL_STATE);
        // Keys are midnight millis, so ">=" against the day's key covers that day and all later
        // ones.
        mHelper.getWritableDatabase().update(TABLE, values, COLUMN_DATE + " >= ?",
                new String[]{String.valueOf(PRCalendarDate.getStandardDate(date.getTime()))});
    }

    public List<PRCalendarDate> doQueryAll() {
        List<PRCalendarDate> result = new ArrayList<>();
        try (Cursor cursor = mHelper.getReadableDatabase().query(TABLE, COLUMNS,
                null, null, null, null, COLUMN_DATE)) {
            while (cursor.moveToNext()) {
                result.add(read(cursor));
            }
        }
        return result;
    }

    public void clearAll() {
        mHelper.getWritableDatabase().delete(TABLE, null, null);
    }

    private static PRCalendarDate read(Cursor cursor) {
        PRCalendarDate calendarDate = new PRCalendarDate(cursor.getLong(0));
        calendarDate.setPillState(cursor.isNull(1) ? null : PillState.valueOf(cursor.getString(1)));
        calendarDate.setPeriod(cursor.getInt(2) != 0);
        calendarDate.setSymptoms(cursor.getString(3));
        calendarDate.setSex(cursor.getInt(4) != 0);
        return calendarDate;
    }
}
