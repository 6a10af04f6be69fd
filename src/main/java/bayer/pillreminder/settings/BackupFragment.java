/*
 * Backs up and restores user data through BackupHelper, first signing in with a Google account
 * through FirebaseUI when no Firebase user exists. A click with no user starts sign-in with a
 * request code that records the action asked for, and onActivityResult repeats that click after
 * sign-in succeeds. Restore goes through the picker activity, a confirmation dialog and
 * BackupHelper.restoreBackup, which reports progress through this fragment's listener methods.
 * Every dialog passes through showDialog, which keeps at most one in mDialog.
 */
package bayer.pillreminder.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import bayer.pillreminder.activity.BackupPickerActivity;
import bayer.pillreminder.backup.Backup;
import bayer.pillreminder.backup.BackupHelper;
import bayer.pillreminder.base.BaseFragment;

import com.bayer.ph.pillreminderhk.R;
import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;
import java.util.Collections;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The settings tab's backup page: one row backs up the current data now, the other restores a
 * backup chosen in {@link BackupPickerActivity}. Both sign in first when no user is signed in.
 */
public class BackupFragment extends BaseFragment implements BackupHelper.OnRestoreBackupListener {

    /**
     * Three different request codes let onActivityResult tell a backup sign-in, a restore sign-in
     * and a picked file apart.
     */
    private static final int REQUEST_CODE_SIGN_IN_FOR_BACKUP = 10401;
    private static final int REQUEST_CODE_SIGN_IN_FOR_RESTORE = 10402;
    private static final int REQUEST_CODE_SELECT_FILE = 10403;

    TextView mSettingToolbarTitle;
    LinearLayout mBackLayout;

    /**
     * Kept so that onDestroyView can release the bound views.
     */
    private Unbinder mUnbinder;
    /**
     * The dialog this fragment shows now, replaced on each showDialog call.
     */
    private AlertDialog mDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_backup, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mSettingToolbarTitle.setText(R.string.backup_title);
        mBackLayout.setOnClickListener(v -> requireActivity().onBackPressed());
        view.findViewById(R.id.backup_create_row).setOnClickListener(v -> onCreateBackupClicked());
        view.findViewById(R.id.backup_restore_row).setOnClickListener(v -> onRestoreBackupClicked());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    private void onCreateBackupClicked() {
        // With no signed-in user the click becomes a sign-in; after it succeeds, onActivityResult
        // calls this method again, and it then finds the user.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            openSignIn(REQUEST_CODE_SIGN_IN_FOR_BACKUP);
            return;
        }
        try {
            // Failure comes as an IOException and is shown as a short toast rather than a dialog.
            BackupHelper.getInstance(requireContext()).createBackup();
            Toast.makeText(requireContext(), R.string.backup_created, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireContext(), R.string.backup_create_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private void onRestoreBackupClicked() {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            openSignIn(REQUEST_CODE_SIGN_IN_FOR_RESTORE);
        } else {
            // The picker returns the chosen Backup as a Parcelable extra, which onActivityResult
            // reads.
            startActivityForResult(BackupPickerActivity.createIntent(requireContext()), REQUEST_CODE_SELECT_FILE);
        }
    }

    private void openSignIn(int requestCode) {
        // Smart Lock is off and Google is the only provider, so sign-in offers a single account
        // option.
        startActivityForResult(AuthUI.getInstance().createSignInIntentBuilder()
                .setIsSmartLockEnabled(false)
                .setAvailableProviders(Collections.singletonList(new AuthUI.IdpConfig.GoogleBuilder().build()))
                .build(), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            // Sign-in or choice cancelled: nothing to do.
            return;
        }
        if (requestCode == REQUEST_CODE_SIGN_IN_FOR_BACKUP) {
            onCreateBackupClicked();
        } else if (requestCode == REQUEST_CODE_SIGN_IN_FOR_RESTORE) {
            onRestoreBackupClicked();
        } else if (requestCode == REQUEST_CODE_SELECT_FILE && data != null) {
            // Reached only when the picker returned data; the chosen Backup goes to a confirmation
            // before anything is restored.
            showConfirmDialog(data.getParcelableExtra(BackupPickerActivity.EXTRA_BACKUP));
        }
    }

    private void showConfirmDialog(Backup backup) {
        showDialog(new AlertDialog.Builder(requireContext())
                .setTitle(R.string.backup_restore_confirm_dialog_title)
                .setMessage(R.string.backup_restore_confirm_dialog_message)
                .setPositiveButton(R.string.ok_button, (dialog, which) -> {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
                    // The current day is stored as a string preference, so it is parsed; with
                    // nothing stored it is 0.
                    int currentIndex = Integer.parseInt(prefs.getString(getString(R.string.current_day_pref), "0"));
                    // This fragment is the listener, so the progress, success and failure dialogs
                    // below come from BackupHelper's callbacks.
                    BackupHelper.getInstance(requireContext()).restoreBackup(backup, currentIndex, this);
                })
                .setNegativeButton(R.string.cancel_button, null));
    }

    /**
     * Replaces the dialog on screen, so one restore dialog at most is shown.
     */
    private void showDialog(AlertDialog.Builder builder) {
        // The old dialog is dismissed before the new one is created, so the progress dialog is
        // swapped for the result dialog.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = builder.create();
        mDialog.show();
    }

    @Override
    public void onRestoreStarted() {
        // Inflated with a null parent because the dialog holds the view; this dialog has no button
        // and stays until the next showDialog call replaces it.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_backup_progress, null);
        ((TextView) view.findViewById(R.id.dialog_message)).setText(R.string.backup_restore_progress_message);
        showDialog(new AlertDialog.Builder(requireContext())
                .setTitle(R.string.backup_restore_progress_title)
                .setView(view));
    }

    /**
     * Nothing is shown here; the progress dialog stays until onRestoreFinished or a failure
     * callback.
     */
    @Override
    public void onRestoreDownloadSuccess() {
    }

    @Override
    public void onRestoreDownloadFailed() {
        // A failed download shows the same dialog as any other restore failure.
        onRestoreFailed();
    }

    @Override
    public void onRestoreFinished() {
        // A neutral button with a null listener only closes the dialog.
        showDialog(new AlertDialog.Builder(requireContext())
                .setTitle(R.string.backup_restore_success_title)
                .setMessage(R.string.backup_restore_success_message)
                .setNeutralButton(R.string.ok_button, null));
    }

    @Override
    public void onRestoreFailed() {
        showDialog(new AlertDialog.Builder(requireContext())
                .setTitle(R.string.backup_restore_failure_title)
                .setMessage(R.string.backup_restore_failure_message)
                .setNeutralButton(R.string.ok_button, null));
    }
}
