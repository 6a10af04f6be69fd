package bayer.pillreminder.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;

import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.common.blister.BlisterManager;
import bayer.pillreminder.common.blister.BlisterType;

import com.bayer.ph.pillreminderhk.R;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Shows the stored blister type. Choosing another type stores it and starts a blister of that type
 * on the same day of the cycle.
 */
public class BlisterTypePreference extends Preference {
    /**
     * The choices, in the order of R.array.settings_blister_type_labels.
     */
    private static final BlisterType[] TYPES = {
            BlisterType.PR_BLISTER_TYPE_21,
            BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO,
            BlisterType.PR_BLISTER_TYPE_22,
            BlisterType.PR_BLISTER_TYPE_22_AND_PLACEBO,
            BlisterType.PR_BLISTER_TYPE_24,
            BlisterType.PR_BLISTER_TYPE_24_AND_PLACEBO,
            BlisterType.PR_BLISTER_TYPE_26,
            BlisterType.PR_BLISTER_TYPE_26_AND_PLACEBO,
            BlisterType.PR_BLISTER_TYPE_28,
            BlisterType.PR_BLISTER_TYPE_84_7
    };

    public BlisterTypePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        setSummary(getLabels()[getTypeIndex()]);
    }

    @Override
    protected void onClick() {
        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setSingleChoiceItems(getLabels(), getTypeIndex(), (dialog, which) -> {
                    dialog.dismiss();
                    setBlisterType(TYPES[which]);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The new blister starts as many days before today as the current one, so today keeps its
     * day of the cycle. The type is stored first, because createBlister reads it.
     */
    private void setBlisterType(BlisterType type) {
        BlisterManager blisterManager = BaseApplication.getComponent(getContext()).blisterManager();
        Calendar start = Calendar.getInstance();
        if (blisterManager.getBlister() != null) {
            start.add(Calendar.DAY_OF_YEAR, -(int) blisterManager.getRangeFromDate(start.getTime()));
        }
        getSharedPreferences().edit()
                .putString(getContext().getString(R.string.blister_type_pref), type.getValue().toString())
                .apply();
        blisterManager.createBlister(start);
        refresh();
    }

    private String[] getLabels() {
        return getContext().getResources().getStringArray(R.array.settings_blister_type_labels);
    }

    private int getTypeIndex() {
        String value = getSharedPreferences().getString(getContext().getString(R.string.blister_type_pref), "5");
        return Arrays.asList(TYPES).indexOf(BlisterType.valueOf((CharSequence) value));
    }
}
