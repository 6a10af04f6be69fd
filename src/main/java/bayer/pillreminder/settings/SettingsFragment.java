/*
 * Shows the settings screen as a preference list and ties it to the shared preferences, reminder
 * scheduling and location handling. onCreate loads the preference XML and may prompt for the
 * notification and exact-alarm permissions. onCreateView injects dependencies through a component
 * cached on the settings-tab root fragment, removes rows from the personal group, runs the
 * one-time location prompt and registers a listener that reschedules reminders when the interval
 * key changes. onResume registers a receiver for date changes and new day cycles that refreshes
 * the day-cycle row, and onPause unregisters it, so those two calls must stay paired.
 */
package bayer.pillreminder.settings;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceGroup;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bayer.pillreminder.activity.TabActivity;
import bayer.pillreminder.alarm.SchedulingUtils;
import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.base.android.ScreenUtils;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.common.blister.BlisterManager;
import bayer.pillreminder.databinding.FragmentSettingBinding;
import bayer.pillreminder.preference.AppRatePreference;
import bayer.pillreminder.preference.AppReferralPreference;
import bayer.pillreminder.preference.BlisterTypePreference;
import bayer.pillreminder.preference.CustomPreference;
import bayer.pillreminder.preference.CustomPreferenceCategory;
import bayer.pillreminder.preference.DayCyclePreference;
import bayer.pillreminder.preference.DividerPreference;
import bayer.pillreminder.preference.LocationPreference;
import bayer.pillreminder.preference.PreferenceFragment;
import bayer.pillreminder.preference.ResetPreference;
import bayer.pillreminder.utils.HtmlUtils;
import bayer.pillreminder.utils.LocationUtils;

import com.bayer.ph.pillreminderhk.R;


import javax.inject.Inject;

/**
 * Implements the tab activity's backup-page callback, so the backup screen is opened from here on
 * the settings tab.
 */
public class SettingsFragment extends PreferenceFragment implements
        TabActivity.BackupPageSelectedListener {
    private static final String TAG = "SettingsFragment";
    /**
     * Inflated in onCreateView; onResume reads its toolbar views, so it relies on onCreateView
     * having run first.
     */
    FragmentSettingBinding binding;
    /**
     * Set when getComponent(...).inject(this) runs; passed to SchedulingUtils.reset when the
     * reminder interval changes.
     */
    @Inject
    protected BlisterManager mBlisterManager;
    /**
     * Holds the location flags and the reminder interval; it is null until injection in
     * onCreateView, so no read may come before that call.
     */
    @Inject
    SharedPreferences mSharedPreferences;
    private LocationManager mLocationManager;
    /**
     * Created lazily by getComponent and reused afterwards, so every screen that looks this
     * fragment up shares one component.
     */
    private SettingsComponent mComponent;
    private BlisterTypePreference mBlisterTypePref;
    private DayCyclePreference mDayCyclePref;
    private ResetPreference mResetPref;
    private LocationPreference mCityPref;
    /**
     * Kept in a field so the exact instance registered in onCreateView can be unregistered in
     * onDestroyView.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener mPreferenceChangeListener;
    /**
     * Registered in onResume and unregistered in onPause; on a date-change or new-day-cycle
     * broadcast it redraws the day-cycle row.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mDayCyclePref != null) {
                mDayCyclePref.refresh();
            }
        }
    };
    /**
     * Copy of the stored flag that limits the location prompt to one showing across launches.
     */
    private boolean isAlreadyShowDialogLocation;
    /**
     * Request code sent with the fine-location request from the location dialog's positive button.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Request code for the POST_NOTIFICATIONS request.
     */
    public static final int NOTIFICATION_PERMISSION_CODE = 123;

    /**
     * Casts the context to an Activity, so callers must pass the tab activity itself or the cast
     * throws ClassCastException.
     */
    public static Fragment getFragment(Context context) {
        return getFragment((Activity) context);
    }

    /**
     * Reads entry 0 of the stack stored under "tab_setting" and calls get() on it to obtain the
     * fragment; the activity must be a TabActivity.
     */
    public static Fragment getFragment(Activity context) {
        return ((TabActivity) context)
                .getStacks()
                .get("tab_setting").get(0).get();
    }

    /**
     * Delegates to the Activity overload, so the same cast rule applies.
     */
    public static SettingsComponent getComponent(Context context) {
        return getComponent((Activity) context);
    }

    /**
     * Builds the component at most once per settings fragment: the first call initialises it from
     * the application component and the fragment, and later calls return the cached one. Throws
     * ClassCastException if the tab root is not a SettingsFragment.
     */
    public static SettingsComponent getComponent(Activity context) {
        SettingsFragment fragment = (SettingsFragment) getFragment(context);
        if (fragment.mComponent == null) {
            fragment.mComponent = SettingsComponent.Initializer.init(
                    BaseApplication.getComponent(context),
                    getFragment(context)
            );
        }

        return fragment.mComponent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference tree is loaded here so that the findPreference calls in onCreateView can
        // find the rows.
        addPreferencesFromResource(R.xml.main_settings);
        mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Both checks run on every creation; each returns without prompting when the permission is
        // already in place.
        checkNotificationPermission();
        checkAlarmPermission();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens here rather than in onCreate, so mSharedPreferences and
        // mBlisterManager are null until this line runs.
        getComponent(getActivity()).inject(this); // attach the instance scope object graph.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        View view = binding.getRoot();
        // If the key maps to another preference type the cast fails, mBlisterTypePref stays null,
        // and onResume skips its refresh.
        try {
            mBlisterTypePref = (BlisterTypePreference) findPreference(getResources().getString(R.string.current_blister_type_pref));
        } catch (ClassCastException e) {
            Log.d(TAG, "BlisterTypePreference is inactive");
        }
        mDayCyclePref = (DayCyclePreference) findPreference(getResources().getString(R.string.current_day_pref));

        mResetPref = (ResetPreference) findPreference(getResources().getString(R.string.reset_setting_pref));

        // Hands the reset row the hosting activity; onResume repeats this when the fragment comes
        // back.
        if (getActivity() != null && mResetPref != null) {
            mResetPref.setMainActivity(getActivity());
        }
        mCityPref = (LocationPreference) findPreference(getResources().getString(R.string.city_pref));


        PreferenceGroup personalPreferenceGroup = (CustomPreferenceCategory) findPreference(getResources().getString(R.string.personal_setting_pref));
        // When the locale check returns true, the whole personal group is removed from the screen;
        // the group object is still held and the row removals below still run on it.
        if (ScreenUtils.isSwitzerlandCountryInLocale(getActivity())) {
            getPreferenceScreen().removePreference(personalPreferenceGroup);
        }
        // Removes the backup, referral, bug-report, what's-new and rate-app rows and their
        // dividers from the personal group one at a time, leaving only the group's other rows.
        final CustomPreference backupPreference = (CustomPreference) personalPreferenceGroup.findPreference(getResources().getString(R.string.data_backup_pref));
        personalPreferenceGroup.removePreference(backupPreference);

        final AppReferralPreference recommendPreference = (AppReferralPreference) personalPreferenceGroup.findPreference(getResources().getString(R.string.app_referral_pref));
        personalPreferenceGroup.removePreference(recommendPreference);

        final CustomPreference reportBugPreference = (CustomPreference) personalPreferenceGroup.findPreference(getResources().getString(R.string.report_a_bug_pref));
        personalPreferenceGroup.removePreference(reportBugPreference);

        final CustomPreference whatNewPreference = (CustomPreference) personalPreferenceGroup.findPreference(getResources().getString(R.string.whats_new_pref));
        personalPreferenceGroup.removePreference(whatNewPreference);

        final AppRatePreference rateAppPreference = (AppRatePreference) personalPreferenceGroup.findPreference(getResources().getString(R.string.rate_app_pref));
        personalPreferenceGroup.removePreference(rateAppPreference);

        final DividerPreference backupDividerPreference = (DividerPreference) personalPreferenceGroup.findPreference(getResources().getString(R.string.data_backup_divider_pref));
        personalPreferenceGroup.removePreference(backupDividerPreference);


        final DividerPreference recommendDividerPreference = (DividerPreference) personalPreferenceGroup.findPreference(getResources().getString(R.string.app_referral_divider_pref));
        personalPreferenceGroup.removePreference(recommendDividerPreference);


        final DividerPreference rateAppDividerPreference = (DividerPreference) personalPreferenceGroup.findPreference(getResources().getString(R.string.rate_app_divider_pref));
        personalPreferenceGroup.removePreference(rateAppDividerPreference);


        final DividerPreference whatsNewDividerPreference = (DividerPreference) personalPreferenceGroup.findPreference(getResources().getString(R.string.whats_new_divider_pref));
        personalPreferenceGroup.removePreference(whatsNewDividerPreference);

        // Read before the branch below can overwrite it, so the warning branch acts on the value
        // stored before this view was created.
        boolean locationInAppOn = mSharedPreferences.getBoolean("is_location_in_app_on", false);
        isAlreadyShowDialogLocation = mSharedPreferences.getBoolean("is_already_show_dialog_location", false);
        // If permission is granted or LocationUtils.checkProvider returns false, location is
        // marked on and the cannot-detect flag is cleared with no prompt. Only a missing
        // permission combined with a passing provider check leads to the prompt or warning.
        if (LocationUtils.checkPermission(getContext()) || !LocationUtils.checkProvider(mLocationManager)) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putBoolean("is_location_in_app_on", true);
            editor.putBoolean("is_can_not_detect_location", false);
            editor.apply();
        } else {
            // ask for location access only once
            if (!isAlreadyShowDialogLocation) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                String title;
                String content;
                String textButtonOK;
                // When ScreenUtils.checkIsLocalePT is true, the dialog uses the prompt title and
                // body with a settings button label; otherwise it uses the not-active text with
                // OK.
                if (ScreenUtils.checkIsLocalePT(getContext())) {
                    title = getContext().getString(R.string.prompt_ask_location_title);
                    content = getContext().getString(R.string.prompt_ask_location_is_disable);
                    textButtonOK = getContext().getString(R.string.setting);
                } else {
                    title = getContext().getString(R.string.location_not_active);
                    content = getContext().getString(R.string.please_enable_location);
                    textButtonOK = getContext().getString(R.string.ok);
                }
                alertDialog.setTitle(HtmlUtils.fromHtml("<b> " + title + "</b>"));
                alertDialog.setMessage(content);
                // Requests fine location with MY_PERMISSIONS_REQUEST_LOCATION; the result goes to
                // the activity's permission callback, not to this fragment.
                alertDialog.setPositiveButton(textButtonOK,
                        (dialog, which) -> ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION));
                // Declining stores location as off and sets the city row's summary to unknown.
                alertDialog.setNegativeButton(android.R.string.no,
                        (dialog, which) -> {
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.putBoolean("is_location_in_app_on", false);// set permission location is denied
                            editor.apply();
                            if (mCityPref != null)
                                mCityPref.setSummary(getString(R.string.unknown));
                        });

                AlertDialog dialog = alertDialog.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // Stretches the dialog to full screen width while its height follows the content.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The shown flag is saved as soon as the dialog appears, before any button is
                // pressed, so the prompt is not repeated even if it is dismissed.
                mSharedPreferences.edit().putBoolean("is_already_show_dialog_location", true).apply();
            } else {
                // On later visits, if location was left on, a GPS-disabled warning is shown
                // instead of the prompt.
                if (locationInAppOn) {
                    LocationPreference.showDialogWarningGPSIsDisable(getContext(), mSharedPreferences.edit(), null);
                }
            }
        }


        // Assigning the lambda to the field inside the register call keeps the same instance that
        // onDestroyView unregisters.
        mSharedPreferences.registerOnSharedPreferenceChangeListener(mPreferenceChangeListener = (sharedPreferences, key) -> {

            // A callback can arrive after the fragment is detached; returning early avoids
            // resource lookups without an activity.
            if (getActivity() == null) {
                return;
            }
            // Only the reminder interval key triggers a full reschedule through
            // SchedulingUtils.reset; key is null-checked because the callback can pass null.
            if (key != null && key.equals(getActivity().getResources().getString(R.string.reminder_interval_pref))) {
                SchedulingUtils.reset(getActivity(), sharedPreferences, mBlisterManager);
            }
        });


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls inject again; getComponent returns the cached component, so the same graph
        // supplies the values.
        getComponent(getActivity()).inject(this); // attach the instance scope object graph.
        if (getActivity() != null && mResetPref != null) {
            mResetPref.setMainActivity(getActivity());
        }
        // The settings root shows the settings title and hides its back row.
        if (binding.settingToolbarTitle != null) {
            binding.settingToolbarTitle.setText(getContext().getString(R.string.setting));
        }
        if (binding.llBack != null) {
            binding.llBack.setVisibility(View.GONE);
        }
        // Catches both the system date change and the app's own new-cycle action, so the
        // current-day row stays correct.
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Const.ACTION_NEW_DAY_CYCLE);
        // From API 33 the receiver is registered as not exported, so other apps cannot deliver
        // these actions to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(mReceiver, filter);
        }
        // Both rows are refreshed on every resume, because the day and blister state can change
        // while the screen is away.
        if (mDayCyclePref != null) {
            mDayCyclePref.refresh();
        }
        if (mBlisterTypePref != null) {
            mBlisterTypePref.refresh();
        }
        // Asks the city row to look up its location again on each resume.
        mCityPref.onGetLocation();

    }

    /**
     * Returns at once if notifications are already permitted; otherwise it requests
     * POST_NOTIFICATIONS only on API 33 and up, where it is a runtime permission.
     */
    private void checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION_CODE);
        }
    }

    /**
     * Before API 31 needsExactAlarmPermission stays false and no dialog appears. From API 31 it is true when
     * exact alarms are not allowed.
     */
    private void checkAlarmPermission() {
        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        boolean needsExactAlarmPermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Check if the app is allowed to schedule exact alarms
            needsExactAlarmPermission = !alarmManager.canScheduleExactAlarms();
        }
        if (needsExactAlarmPermission) {
            // Both branches set the same message and a button that opens the system exact-alarm
            // settings; they differ only in title styling and button label.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            String title;
            if (ScreenUtils.checkIsLocalePT(getContext())) {
                title = getContext().getString(R.string.prompt_enable_alarm_title);
                String content = getContext().getString(R.string.prompt_enable_alarm_summary);
                String textButtonOK = getContext().getString(R.string.setting);
                alertDialog.setTitle(HtmlUtils.fromHtml("<b> " + title + "</b>"));
                alertDialog.setMessage(content);
                // Because needsExactAlarmPermission can only be true from API 31, the inner
                // version check always chooses the exact-alarm request intent here.
                alertDialog.setPositiveButton(textButtonOK,
                        (dialog, which) -> startActivity(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                ? new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                                : null));

            } else {
                // Builds a custom title view with fixed padding and bold, black 17sp text in place
                // of the default dialog title.
                TextView tvTitle = new TextView(getActivity());
                String textTitle = "<b> " + getContext().getString(R.string.prompt_enable_alarm_title) + "</b>";
                tvTitle.setText(HtmlUtils.fromHtml(textTitle));
                tvTitle.setPadding(70, 50, 50, 2);
                tvTitle.setTextColor(getResources().getColor(R.color.black));
                tvTitle.setTextSize(17);
                String content = getContext().getString(R.string.prompt_enable_alarm_summary);
                String textButtonOK = getContext().getString(R.string.ok);
                alertDialog.setCustomTitle(tvTitle);
                alertDialog.setMessage(content);
                alertDialog.setPositiveButton(textButtonOK,
                        (dialog, which) -> startActivity(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                ? new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                                : null));
            }
            AlertDialog dialog = alertDialog.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with registerReceiver in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay matched.
        getActivity().unregisterReceiver(mReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView.
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(mPreferenceChangeListener);
    }

    @Override
    public void backupPageSelected() {
        // Puts a new BackupFragment into the settings fragment's child container and pushes it
        // onto the "tab_setting" stack. Any exception, such as a failed cast, is printed and the
        // call returns normally.
        try {
            BackupFragment fragment = new BackupFragment();
            getFragment(getContext()).getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
            ((TabActivity) getFragment(getContext()).getActivity()).pushFragment("tab_setting", fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
