/*
 * Creates and hands out the single SQLite helper for the calendar table, whose name and columns
 * the package-private constants share with CalendarDao. getInstance keeps one instance per
 * application context, and onCreate builds the table the first time the database file is opened.
 */
package bayer.pillreminder.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the calendar store: one table with a row per day. One instance per process, so every
 * CalendarDao shares the same connection.
 */
public class CalendarDatabaseHelper extends SQLiteOpenHelper {

    static final String DATABASE_NAME = "calendar.db";
    private static final int DATABASE_VERSION = 1;

    static final String TABLE = "calendar_date";
    static final String COLUMN_DATE = "date";
    static final String COLUMN_PILL_STATE = "pill_state";
    static final String COLUMN_PERIOD = "period";
    static final String COLUMN_SYMPTOMS = "symptoms";
    static final String COLUMN_SEX = "sex";

    private static CalendarDatabaseHelper sInstance;

    private final Context mContext;

    /**
     * The shared instance of the application the context belongs to.
     */
    public static synchronized CalendarDatabaseHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A helper built for another application context is dropped and a new one made.
        if (sInstance == null || sInstance.mContext != appContext) {
            sInstance = new CalendarDatabaseHelper(appContext);
        }
        return sInstance;
    }

    private CalendarDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // date as INTEGER PRIMARY KEY allows one row per day key, which the REPLACE writes of
        // CalendarDao depend on; period and sex default to 0 when not given.
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + COLUMN_DATE + " INTEGER PRIMARY KEY, "
                + COLUMN_PILL_STATE + " TEXT, "
                + COLUMN_PERIOD + " INTEGER NOT NULL DEFAULT 0, "
                + COLUMN_SYMPTOMS + " TEXT, "
                + COLUMN_SEX + " INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
