/*
 * Reads both values from the argument Bundle, brings them into range and shows them in two text
 * rows. Tapping a row opens a PickerFragment listing 1 to N; a tap on an item writes the number
 * back to the field and its text through a ValueSetter. Next and Back both copy the fields into
 * the Bundle, and Next puts SetAgeFragmentSetup with that Bundle into this fragment's child
 * container. The upper bound of the day depends on the blister type an earlier step stored in the
 * same Bundle.
 */
package bayer.pillreminder.setuptour;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import bayer.pillreminder.base.BaseFragment;
import bayer.pillreminder.common.blister.BlisterType;
import bayer.pillreminder.databinding.EditYourCircleLayoutBinding;
import bayer.pillreminder.preference.PickerFragment;
import bayer.pillreminder.tracking.TrackUtils;

import com.bayer.ph.pillreminderhk.R;

/**
 * Tour step for the current day of the cycle ("currentdaycycle", 1 = first day of the blister)
 * and the length of the period in days ("lengthperiod"). Both are kept in the shared argument
 * Bundle on Next and Back, like the other steps do.
 */
public class EditFragmentSetup extends BaseFragment implements View.OnClickListener {

    /**
     * Shown when the Bundle holds no period length yet.
     */
    private static final int DEFAULT_LENGTH_PERIOD = 5;
    /**
     * The period-length picker offers rows 1 to 10 days.
     */
    private static final int MAX_LENGTH_PERIOD = 10;

    EditYourCircleLayoutBinding mBinding;
    Bundle bundleS;
    /**
     * Kept between 1 and getNumOfDays() from onCreateView on, as the picker offers only that
     * range.
     */
    int mCurrentDay;
    int mLengthPeriod;
    /**
     * Not edited here; it is carried so putValues writes back what an earlier step stored.
     */
    String accessCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = EditYourCircleLayoutBinding.inflate(inflater, container, false);
        bundleS = getArguments();
        if (bundleS != null) {
            mCurrentDay = bundleS.getInt("currentdaycycle");
            mLengthPeriod = bundleS.getInt("lengthperiod");
            accessCode = bundleS.getString("accesscode");
        }
        // A missing value reads as 0: the first day and the default length are shown instead.
        if (mCurrentDay < 1 || mCurrentDay > getNumOfDays()) {
            // A day beyond the blister also falls back to 1, e.g. 50 when the blister has only 28
            // days.
            mCurrentDay = 1;
        }
        if (mLengthPeriod < 1) {
            mLengthPeriod = DEFAULT_LENGTH_PERIOD;
        }
        // Going through the setters makes the fields and the shown texts agree before any listener
        // is attached.
        putDataCurrentDay(mCurrentDay);
        putDataLengthPeriod(mLengthPeriod);

        mBinding.activeReminderLayout.setOnClickListener(this);
        mBinding.lengthDayCycle.setOnClickListener(this);
        mBinding.btnEditNext.setOnClickListener(this);
        mBinding.btnEditBack.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackUtils.pushOpenScreenEvent(getContext(), "Welcome tour - current day of cycle");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_next:
                // The Bundle is the only carrier between steps, so the values are copied in before
                // the next step reads them.
                putValues();
                Fragment fragment = new SetAgeFragmentSetup();
                // SetAgeFragmentSetup gets this same Bundle instance.
                fragment.setArguments(bundleS);
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
                ((SetUpTourActivity) getActivity()).pushFragment(fragment);
                break;
            case R.id.btn_edit_back:
                // Back saves too, so coming back to this step later shows the edited values.
                putValues();
                getActivity().onBackPressed();
                break;
            case R.id.active_reminder_layout:
                // The day picker has one row per blister day, so no choice can pass the blister's
                // end.
                showPicker(getNumOfDays(), R.string.day_number, mCurrentDay, R.string.current_day_title,
                        this::putDataCurrentDay);
                break;
            case R.id.length_day_cycle:
                showPicker(MAX_LENGTH_PERIOD, R.string.days_number, mLengthPeriod, R.string.length_period_title,
                        this::putDataLengthPeriod);
                break;
            default:
                break;
        }
    }

    private void putValues() {
        bundleS.putInt("currentdaycycle", mCurrentDay);
        bundleS.putInt("lengthperiod", mLengthPeriod);
        bundleS.putString("accesscode", accessCode);
    }

    /**
     * Rows 1 to count, formatted with rowFormat; a tap applies the row's number.
     */
    private void showPicker(int count, int rowFormat, int value, int title, ValueSetter setter) {
        // For count 3 the rows are rowFormat filled with 1, 2 and 3, and the preselected index is
        // value - 1, so value 1 selects the first row.
        String[] rows = new String[count];
        for (int i = 0; i < count; i++) {
            rows[i] = getString(rowFormat, i + 1);
        }
        PickerFragment picker = new PickerFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("data", rows);
        bundle.putInt("index", value - 1);
        bundle.putString("title", getString(title));
        picker.setArguments(bundle);
        picker.show(getChildFragmentManager(), PickerFragment.class.getSimpleName());
        picker.setCallback(new PickerFragment.Callback() {
            @Override
            public void onClickItem(int position) {
                // Positions count from 0, so row 0 yields 1; a tap alone applies the value, and
                // onClickDone changes nothing.
                setter.set(position + 1);
            }

            @Override
            public void onClickDone(int position) {
            }
        });
    }

    private interface ValueSetter {
        void set(int value);
    }

    /**
     * Days of the chosen blister, pause days included (28, or 91 for 84 + 7).
     */
    private int getNumOfDays() {
        // Without a Bundle or a blister type, the length of the 21-plus-placebo blister is used.
        String blisterType = bundleS == null ? null : bundleS.getString("BlisterType");
        if (TextUtils.isEmpty(blisterType)) {
            return BlisterType.PR_BLISTER_TYPE_21_AND_PLACEBO.getNumOfDays();
        }
        // The Bundle holds the type as its stored string, turned back into a BlisterType here.
        return BlisterType.valueOf((CharSequence) blisterType).getNumOfDays();
    }

    private void putDataCurrentDay(int day) {
        mCurrentDay = day;
        // The field and its text are always set together.
        mBinding.txtCurrentDayEdit.setText(getString(R.string.day_number, day));
    }

    private void putDataLengthPeriod(int days) {
        mLengthPeriod = days;
        mBinding.txtLengthPeriodEdit.setText(getString(R.string.days_number, days));
    }
}
