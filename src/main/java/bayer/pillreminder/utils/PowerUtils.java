package bayer.pillreminder.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import bayer.pillreminder.databinding.DialogPowerUtilsBinding;

import com.bayer.ph.pillreminderhk.R;

/**
 * Points the user to the maker's power-saver screen, where reminders may be kept from being
 * stopped in the background. Nothing shows on devices without such a screen.
 */
public class PowerUtils {

    private static final String PREF_DONT_SHOW_AGAIN = "power_saver_dont_show_again";

    /**
     * Known power-saver and auto-start screens, as package and activity.
     */
    private static final String[][] POWER_SAVER_SCREENS = {
            {"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"},
            {"com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"},
            {"com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity"},
    };

    /**
     * Shows the dialog when the first known screen resolves, unless the user ticked "don't show
     * again". The box is saved on either button.
     */
    public static void startPowerSaverIntent(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences.getBoolean(PREF_DONT_SHOW_AGAIN, false)) {
            return;
        }
        for (String[] screen : POWER_SAVER_SCREENS) {
            Intent intent = new Intent().setComponent(new ComponentName(screen[0], screen[1]));
            if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                showDialog(context, preferences, intent);
                return;
            }
        }
    }

    private static void showDialog(Context context, SharedPreferences preferences, Intent intent) {
        DialogPowerUtilsBinding binding = DialogPowerUtilsBinding.inflate(LayoutInflater.from(context));
        new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.power_utils_open, (dialog, which) -> {
                    preferences.edit().putBoolean(PREF_DONT_SHOW_AGAIN, binding.dontShowAgain.isChecked()).apply();
                    context.startActivity(intent);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) ->
                        preferences.edit().putBoolean(PREF_DONT_SHOW_AGAIN, binding.dontShowAgain.isChecked()).apply())
                .show();
    }
}
