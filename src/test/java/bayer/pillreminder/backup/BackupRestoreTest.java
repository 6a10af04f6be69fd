/*
 * Drives backup and restore end to end under Robolectric. The first test seeds preferences, a
 * blister and a calendar entry, and backs them up from the settings tab. It then wipes local data,
 * signs in again through the setup tour, restores, and checks that each value came back. The
 * second test checks that a cancelled sign-in opens neither a dialog nor a picker, and that an
 * unreadable upload ends in the failure dialog with local preferences untouched. Each helper
 * consumes the next screen the activity started for a result, so helpers must be called in the
 * order the flow opens screens.
 */
package bayer.pillreminder.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bayer.ph.pillreminderhk.R;
import com.firebase.ui.auth.SignInActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;

import bayer.pillreminder.activity.BackupPickerActivity;
import bayer.pillreminder.activity.TabActivity;
import bayer.pillreminder.application.AppComponent;
import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.cloud.CloudStore;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.common.pill.PillState;
import bayer.pillreminder.database.PRCalendarDate;
import bayer.pillreminder.settings.SettingsFragment;
import bayer.pillreminder.setuptour.SetUpTourActivity;

/**
 * A backup made on the settings tab's backup page is restored on a fresh install through the
 * setup tour's restore (sign-in, picker, confirm); a damaged backup ends in the failure dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * Supplies the blister manager and calendar DAO used to seed the data and later verify what
     * was restored.
     */
    private final AppComponent mComponent = BaseApplication.getComponent(mContext);
    private final SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);

    @Test
    public void backupFromSettingsIsRestoredOnAFreshInstall() {
        // Data as a finished setup leaves it: settings, a blister started 3 days ago, an entry.
        mPrefs.edit().putBoolean(Const.KEY_FIRST_TIME_SET_UP, false).putString("blister_type_pref", "1")
                .putString("reminder_time_pref", "07:15").putInt("sound_pref", 3).commit();
        // Starting 3 days ago makes today index 3 of the blister, the value getRangeFromDate must
        // return after the restore.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -3);
        mComponent.blisterManager().createBlister(start);
        // Marks today's pill taken in the blister itself; the last assertion reads this state back
        // after the restore.
        mComponent.blisterManager().getPillAtDate(new Date()).setStateTaken();
        // doQueryForDate yields a record for the standardized day even when none is stored, so it
        // can be filled in and saved.
        PRCalendarDate today = mComponent.calendarDao().doQueryForDate(PRCalendarDate.getStandardDate(System.currentTimeMillis()));
        today.setPeriod(true);
        today.setSymptoms("headache");
        today.setPillState(PillState.PILL_STATE_NORMAL_TAKEN);
        mComponent.calendarDao().doCreateOrUpdate(today);

        // Settings tab → backup page → "Back up now" signs in first, then saves the backup.
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class).setup().get();
        // The fragment is found by the same tag constant used to select the tab.
        tabs.selectTab(Const.TAB_SETTING);
        SettingsFragment settings = (SettingsFragment) tabs.getSupportFragmentManager().findFragmentByTag(Const.TAB_SETTING);
        // Opens the backup page as a child fragment; idle() runs that transaction before the view
        // is read.
        settings.backupPageSelected();
        idle();
        // get(0) relies on the backup page being the only child fragment at this point.
        View page = settings.getChildFragmentManager().getFragments().get(0).requireView();
        assertEquals("Backup", ((TextView) page.findViewById(R.id.setting_toolbar_title)).getText().toString());
        // The create row starts the sign-in screen for a result; only after signIn returns is the
        // backup saved and the toast shown.
        page.findViewById(R.id.backup_create_row).performClick();
        signIn(tabs, true);
        assertEquals("Backup saved.", ShadowToast.getTextOfLatestToast());

        // Fresh install: no settings, blister, entries or signed-in user; the cloud folder stays.
        mPrefs.edit().clear().commit();
        mComponent.blisterManager().deleteBlister();
        mComponent.calendarDao().clearAll();
        // Deleting this preferences file drops the signed-in user, so the tour must sign in again;
        // the earlier upload remains.
        mContext.deleteSharedPreferences("firebase_auth_stand_in");

        SetUpTourActivity tour = Robolectric.buildActivity(SetUpTourActivity.class).setup().get();
        // The restore opens screens in this order: sign-in, then the picker (the single saved
        // backup is row 0), then the confirm dialog.
        tour.onRestoreBackupClicked();
        signIn(tour, true);
        pickBackup(tour, 1, 0);
        confirm();
        AlertDialog success = latestDialog();
        assertEquals("Your data has been restored.", message(success));
        // The neutral button closes the success dialog; idle() lets any work it posts finish
        // before the stored data are checked.
        success.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();

        // Each default passed is the opposite of the expected value, so a missing key fails the
        // check instead of passing by default.
        assertTrue(mPrefs.getBoolean("backup_status", false));
        assertFalse(mPrefs.getBoolean(Const.KEY_FIRST_TIME_SET_UP, true));
        assertEquals("07:15", mPrefs.getString("reminder_time_pref", null));
        assertEquals(3, mPrefs.getInt("sound_pref", 0));
        // Still 3, because the restored blister keeps the start date of 3 days ago.
        assertEquals(3, mComponent.blisterManager().getRangeFromDate(new Date()));
        PRCalendarDate restored = mComponent.calendarDao().doQueryForDate(today.getDate());
        assertTrue(restored.isPeriod());
        assertEquals("headache", restored.getSymptoms());
        assertEquals(PillState.PILL_STATE_NORMAL_TAKEN, mComponent.blisterManager().getPillAtDate(new Date()).getPillState());
    }

    @Test
    public void cancelledSignInShowsNothingAndADamagedBackupFails() throws Exception {
        SetUpTourActivity tour = Robolectric.buildActivity(SetUpTourActivity.class).setup().get();
        tour.onRestoreBackupClicked();
        // button2 cancels the sign-in, so neither a dialog nor the picker should follow.
        signIn(tour, false);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(tour).getNextStartedActivityForResult());

        // Signed in, the picker lists the user's one backup: a damaged file.
        tour.onRestoreBackupClicked();
        signIn(tour, true);
        // The upload goes into the signed-in user's folder before pickBackup builds the picker, so
        // the list shows only this entry.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        CloudStore.getInstance(mContext).upload(uid, "backup_1700000000000", "not a backup".getBytes());
        // Marker value: after the failed restore it must still read 06:00, showing that nothing
        // was overwritten.
        mPrefs.edit().putString("reminder_time_pref", "06:00").commit();
        pickBackup(tour, 1, 0);
        confirm();
        assertEquals("The backup could not be restored.", message(latestDialog()));
        assertEquals("06:00", mPrefs.getString("reminder_time_pref", null));
    }

    /**
     * Runs the sign-in screen the activity opened (signing in or cancelling) and returns its
     * result to the activity.
     */
    private static void signIn(Activity activity, boolean signIn) {
        // Takes the next start-for-result the activity recorded, so each call consumes one
        // launched screen; the assertion fails if that screen is not sign-in.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignInActivity.class.getName(), request.intent.getComponent().getClassName());
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class, request.intent).setup().get();
        // button1 is pressed to sign in and button2 to cancel.
        screen.findViewById(signIn ? android.R.id.button1 : android.R.id.button2).performClick();
        // Hands the screen's result code and data back to the activity as the answer to the
        // original request.
        shadowOf(activity).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /**
     * Runs the backup picker the activity opened, checks the number of rows, taps one and returns
     * the choice to the activity.
     */
    private static void pickBackup(Activity activity, int rows, int row) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        BackupPickerActivity picker = Robolectric.buildActivity(BackupPickerActivity.class, request.intent).setup().get();
        ListView list = picker.findViewById(R.id.backup_list);
        assertEquals(rows, list.getAdapter().getCount());
        // With a null view, row is passed as both the position and the id of the tapped item.
        list.performItemClick(null, row, row);
        // The picker must close itself after a choice, or no result would be returned.
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private static void confirm() {
        // The replace warning must be showing; the positive button accepts it.
        AlertDialog dialog = latestDialog();
        assertEquals("Your current data will be replaced by the backup.", message(dialog));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails on a dialog that is already dismissed; the cast expects the AppCompat AlertDialog.
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so work posted by clicks and results,
        // including new dialogs, is done before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
