/*
 * Runs the first-launch setup flow. Based on intent extras, it either shows the welcome fragment
 * right away or first shows the terms of use for the device's area in a WebView. The agree button
 * then continues setup or jumps to the main tabs. On every resume it checks a Brazil locale cutoff
 * that can cancel all scheduled reminders and hand over to a stop-message screen. It also listens
 * for the backup fragment and the restore helper, chaining Google sign-in, backup picking,
 * confirmation and progress or result dialogs through onActivityResult and the shared backupDialog
 * field.
 */
package bayer.pillreminder.setuptour;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import bayer.pillreminder.activity.AppStopMessageActivity;
import bayer.pillreminder.activity.BackupPickerActivity;
import bayer.pillreminder.activity.TabActivity;
import bayer.pillreminder.alarm.SchedulingManager;
import bayer.pillreminder.backup.Backup;
import bayer.pillreminder.backup.BackupHelper;
import bayer.pillreminder.base.android.ScreenUtils;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.utils.LocaleHelper;

import com.bayer.ph.pillreminderhk.R;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Stack;

public class SetUpTourActivity extends AppCompatActivity implements BackupHelper.OnRestoreBackupListener, BackupSetUpTourFragment.BackupSetUpTourListener {

    private final String TAG = SetUpTourActivity.class.getSimpleName();
    WebView wv_term_of_use;
    Button btnAgreeTerm;
    /**
     * Back-navigation history for fragments this activity pushes. Weak references keep the stack
     * from holding a fragment alive, which is why popped entries are null-checked.
     */
    private Stack<WeakReference<Fragment>> mStacks;
    private Const.Area area;
    /**
     * Request codes that let onActivityResult tell the picker result apart from the two sign-in
     * flows, which differ only in whether a restore follows.
     */
    private static final int REQUEST_CODE_SELECT_FILE = 10306;
    private static final int REQUEST_CODE_SIGN_IN_FOR_RESTORE = 10307;
    private static final int REQUEST_CODE_SIGN_IN = 10308;
    /**
     * Holds whichever restore dialog is currently shown. Each restore callback dismisses it before
     * replacing it, so only one is visible at a time.
     */
    private AlertDialog backupDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_of_use_layout);
        boolean isPassAgree = getIntent().getBooleanExtra("isPassAgree", false);
        mStacks = new Stack<WeakReference<Fragment>>();
        area = ScreenUtils.checkArea(this);

        // Terms are shown only when the launching intent flags a first start or a changed terms
        // version; otherwise setup goes straight to the welcome page.
        if (!UtilsSetupTour.isShowTermOfUseNeeded(getIntent())) {
            // default welcome page set up
            WelcomeFragmentSetUp welcomeFragment = new WelcomeFragmentSetUp();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, welcomeFragment);
            transaction.commit();

            // Recorded as the only stack entry, so a back press here finishes the activity instead
            // of popping.
            pushFragment(welcomeFragment);

        } else {
            btnAgreeTerm = findViewById(R.id.btn_agree_terms);
            btnAgreeTerm.setOnClickListener(view -> {
                SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(this);

                // The first-time flag defaults to true when never written, so a fresh install
                // continues into the welcome page. Once it is false, agreeing skips setup and
                // opens the main tabs, finishing this activity so back does not return to the
                // terms.
                if (sharedPreferences.getBoolean("KEY_FIRST_TIME_SET_UP",true)) {
                    WelcomeFragmentSetUp welcomeFragment = new WelcomeFragmentSetUp();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container, welcomeFragment);
                    transaction.commit();
                }else{
                    Intent intent=new Intent(this,TabActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            pushFragment(new OrientationAlarmFragmentSetUp());

            wv_term_of_use = findViewById(R.id.wv_term_of_use);
            wv_term_of_use.getSettings().setJavaScriptEnabled(true);
            wv_term_of_use.setBackgroundColor(Color.TRANSPARENT);
            wv_term_of_use.setBackgroundColor(Color.argb(1, 0, 0, 0));
            wv_term_of_use.getSettings().setUseWideViewPort(true);
            wv_term_of_use.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            wv_term_of_use.setFocusable(false);
            wv_term_of_use.setFocusableInTouchMode(false);

            // Load terms of use file
            switch (area) {
                case AT:
                    wv_term_of_use.loadUrl("file:///android_asset/term_of_use_at.htm");
                    break;
                case BZ:
                    wv_term_of_use.loadUrl("file:///android_asset/term_of_use_bz.htm");
                    break;
                case DE:
                    wv_term_of_use.loadUrl("file:///android_asset/term_of_use_de.htm");
                    break;
                case GL:
                    if (ScreenUtils.isHongKongCountryInLocale(this))
                        wv_term_of_use.loadUrl("file:///android_asset/term_of_use_hk_en.htm");
                    else
                        wv_term_of_use.loadUrl("file:///android_asset/term_of_use_gl.htm");
                    break;
                case HK:
                    wv_term_of_use.loadUrl("file:///android_asset/term_of_use_hk.htm");
                    break;
                case PK:
                    wv_term_of_use.loadUrl("file:///android_asset/term_of_use_pk.htm");
                    break;
                case PT:
                    wv_term_of_use.loadUrl("file:///android_asset/term_of_use_pt.htm");
                    break;
                case SW:
                    wv_term_of_use.loadUrl("https://legal.example/de/nutzungsbedingungen.php");
                    break;
                case TW:
                    wv_term_of_use.loadUrl("file:///android_asset/term_of_use_tw.htm");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only records the fragment for back handling; the caller must run the fragment transaction
     * itself.
     */
    public void pushFragment(Fragment frag) {
        mStacks.push(new WeakReference<Fragment>(frag));
    }

    @Override
    public void onBackPressed() {
        // With more than one entry, the top fragment is popped and removed from its manager. With
        // exactly one, the activity finishes instead of revealing an empty container. With none,
        // default back handling runs.
        if (mStacks.size() > 1) {
            WeakReference<Fragment> weakRef = mStacks.pop();
            Log.e("Fragment", "" + weakRef);
            if (weakRef != null) {
                if (weakRef.get() != null) {
                    if (weakRef.get().getFragmentManager() != null) {
                        weakRef.get().getFragmentManager().beginTransaction().remove(weakRef.get()).commit();
                    }
                }
            }
        } else if (mStacks.size() == 1) {
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the cutoff takes effect when the activity returns from the
        // background, not just on creation.
        brazilAppStopOnCalendarDate();
    }

    /**
     * Shows the deactivation notice, which outside taps cannot close, with a transparent window
     * background so only the inflated layout is visible.
     */
    private void notificationAlertOnAppStop() {
        AlertDialog.Builder builder;
        AlertDialog alertDialog;
        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.deactivation_popup, null);
        TextView okBtn = (TextView) dialogLayout.findViewById(R.id.ok_text);
        builder.setView(dialogLayout);
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        okBtn.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics displayMetrics = new DisplayMetrics();

        // set the height and width of alert dialog
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        int dialogHeight = height * 60 / 100;
        int dialogWidth = width * 72 / 100;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(window.getAttributes());
        lp.width = dialogWidth;
        lp.height = dialogHeight;
        window.setAttributes(lp);
    }

    private void brazilAppStopOnCalendarDate() {

        // Only devices whose locale country is Brazil are affected; all others return without
        // doing anything.
        if (ScreenUtils.isBrazilCountryInLocale(getBaseContext())) {

            Date currentTime = Calendar.getInstance().getTime();
            Locale locale = LocaleHelper.getDeviceLocale(SetUpTourActivity.this);
            DateFormat currentDateFormat;

            currentDateFormat = new SimpleDateFormat("yyyy/MM/dd", locale);

            // Formatting today and parsing it back drops the time of day. The comparison below is
            // therefore by calendar date only, and the cutoff day itself already counts as
            // reached.
            String todayDate = currentDateFormat.format(currentTime);

            try {
                Date futureDate = currentDateFormat.parse("2022/07/16");

                // On or after the cutoff, every reminder and alert is cancelled through the
                // scheduling manager and the stop-message screen replaces this activity. Before
                // it, a first-setup flag is stored and the deactivation notice is shown, and this
                // repeats on every resume.
                if (currentDateFormat.parse(todayDate).compareTo(futureDate) >= 0) {
                    SchedulingManager.getInstance(getBaseContext()).removeReminderTime();
                    SchedulingManager.getInstance(getBaseContext()).cancelDoctorReminder14();
                    SchedulingManager.getInstance(getBaseContext()).cancelAlertStockBlister3Days();
                    SchedulingManager.getInstance(getBaseContext()).cancelAlertStockBlister17Days();
                    SchedulingManager.getInstance(getBaseContext()).cancelAlertAppointmentNext();
                    SchedulingManager.getInstance(getBaseContext()).cancelDoctorReminder();
                    Intent in = new Intent(getApplicationContext(), AppStopMessageActivity.class);
                    startActivity(in);
                    finish();
                } else {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean(getString(R.string.horada_pilula_first_setup), true);
                    editor.apply();
                    notificationAlertOnAppStop();
                }


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The stack is emptied and dropped along with the activity.
        mStacks.clear();
        mStacks = null;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the stored locale so every resource this activity loads
        // resolves in that locale.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, LocaleHelper.getLocale(newBase)));
    }

    @Override
    public void onRestoreBackupClicked() {
        // Without a signed-in user, sign-in starts with the restore request code. On success,
        // onActivityResult calls back here and, now signed in, the backup picker opens.
        if (FirebaseAuth.getInstance().getCurrentUser() == null)
            openSignInDialog(REQUEST_CODE_SIGN_IN_FOR_RESTORE);
        else {
            startActivityForResult(BackupPickerActivity.createIntent(SetUpTourActivity.this), REQUEST_CODE_SELECT_FILE);
        }
    }

    @Override
    public void onAutomaticBackupClicked() {
        // Only ensures a sign-in; a successful result with this request code triggers nothing
        // further in this activity.
        if (FirebaseAuth.getInstance().getCurrentUser() == null)
            openSignInDialog(REQUEST_CODE_SIGN_IN);
    }

    private void openSignInDialog(int requestCode) {
        // Google is the only provider offered, and Smart Lock is turned off so credentials are not
        // saved or auto-filled.
        List<AuthUI.IdpConfig> selectedProviders = Arrays.asList(
                new AuthUI.IdpConfig.GoogleBuilder().build()
        );

        startActivityForResult(AuthUI.getInstance().createSignInIntentBuilder()
                .setIsSmartLockEnabled(false)
                .setAvailableProviders(selectedProviders)
                .build(), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_SIGN_IN_FOR_RESTORE || requestCode == REQUEST_CODE_SIGN_IN) {
            IdpResponse response = IdpResponse.fromResultIntent(data);

            // A successful sign-in continues only for the restore request. A failed one shows an
            // error dialog and logs the error, but only when the response is non-null.
            if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SIGN_IN_FOR_RESTORE) {
                onRestoreBackupClicked();
            } else if (resultCode != RESULT_OK) {

                if (response != null) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.google_login_failed_title);
                    builder.setMessage(R.string.google_login_failed_message);
                    builder.setNeutralButton(R.string.ok_button, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();

                    Log.e(TAG, "Login Error", response.getError());
                }
            }
        } else if (requestCode == REQUEST_CODE_SELECT_FILE) {
            // Needs both a success result and extras; the chosen backup comes back as a parcelable
            // under the "backup" key.
            if (resultCode == RESULT_OK) {
                if (data.getExtras() != null) {
                    Backup backup = data.getExtras().getParcelable("backup");
                    showBackupRestoreConfirmDialog(backup);
                }
            }
        }
    }

    /**
     * Confirms before restoring. The dialog is stored in backupDialog so onRestoreStarted can
     * close it when the helper begins.
     */
    private void showBackupRestoreConfirmDialog(Backup backup) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.backup_restore_confirm_dialog_title)
                .setMessage(R.string.backup_restore_confirm_dialog_message)
                .setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SetUpTourActivity.this);
                        // The current cycle day is stored as a string preference and parsed here,
                        // defaulting to day 0 when absent. It is passed along with this activity
                        // as the listener for the restore callbacks.
                        int currentIndex = Integer.parseInt(prefs.getString(SetUpTourActivity.this.getString(R.string.current_day_pref), "0"));

                        BackupHelper.getInstance(getBaseContext()).restoreBackup(backup, currentIndex, SetUpTourActivity.this);
                    }
                })
                .setNegativeButton(R.string.cancel_button, (dialog, which) -> dialog.dismiss());

        backupDialog = builder.create();
        backupDialog.show();
    }

    @Override
    public void onRestoreStarted() {
        // The confirmation dialog may still be up, so it is closed before the progress dialog
        // takes the shared slot.
        if (backupDialog != null) {
            if (backupDialog.isShowing()) {
                backupDialog.dismiss();
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.backup_restore_progress_title);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.dialog_backup_progress, null);
        builder.setView(view);

        TextView message = view.findViewById(R.id.dialog_message);
        message.setText(R.string.backup_restore_progress_message);

        backupDialog = builder.create();
        backupDialog.show();
    }

    @Override
    public void onRestoreDownloadSuccess() {
    }

    /**
     * A failed download is reported the same way as any other restore failure.
     */
    @Override
    public void onRestoreDownloadFailed() {
        onRestoreFailed();
    }

    @Override
    public void onRestoreFinished() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.backup_restore_success_title);
        builder.setMessage(R.string.backup_restore_success_message);
        // Not cancelable, so the preference updates in the OK handler run only when the user taps
        // OK.
        builder.setCancelable(false);
        builder.setNeutralButton(R.string.ok_button, (dialog, which) -> {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = prefs.edit();

            // Marks a restored backup and clears the reset flag; apply writes them asynchronously.
            editor.putBoolean("backup_status", true);
            editor.putBoolean("is_reset_setting", false);
            editor.apply();

            dialog.dismiss();
        });
        if (backupDialog != null) {
            if (backupDialog.isShowing()) {
                backupDialog.dismiss();
            }
        }

        backupDialog = builder.create();
        backupDialog.show();
    }

    @Override
    public void onRestoreFailed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.backup_restore_failure_title);
        builder.setMessage(R.string.backup_restore_failure_message);
        builder.setNeutralButton(R.string.ok_button, (dialog, which) -> dialog.dismiss());
        // Replaces the progress dialog, if still showing, with the failure message.
        if (backupDialog != null) {
            if (backupDialog.isShowing()) {
                backupDialog.dismiss();
            }
        }
        backupDialog = builder.create();
        backupDialog.show();
    }
}
