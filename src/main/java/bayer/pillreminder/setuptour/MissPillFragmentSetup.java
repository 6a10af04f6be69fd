/*
 * Runs the setup-tour step where the user picks a missed-pill window from the string array
 * miss_pill_windows_array. On creation it reads the chosen index, blister type and access code
 * from the fragment arguments, shows the matching label, and opens a PickerFragment when the row
 * is tapped. The index in missPillWindows feeds the label, the picker and the Bundle. Next writes
 * the values into the same arguments Bundle, hands it to EditFragmentSetup and registers that step
 * with SetUpTourActivity. Back writes them and leaves through the activity's back handling.
 */
package bayer.pillreminder.setuptour;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bayer.pillreminder.base.BaseFragment;
import bayer.pillreminder.preference.PickerFragment;
import bayer.pillreminder.tracking.TrackUtils;

import com.bayer.ph.pillreminderhk.R;

public class MissPillFragmentSetup extends BaseFragment implements View.OnClickListener {

    // Variable UI
    TextView btnNext, btnBack;
    TextView editTextMissedPill;
    TextView pickerMissPill;

    // Bundle
    Bundle bundleS;

    // Variable
    int missPillWindows;
    /**
     * Starts empty, but Bundle.getString returns null for a missing key, so after onCreateView
     * this can be null.
     */
    String blisterType = "";
    String accessCode = "";

    RelativeLayout pickerMissPillLayout;

    // Edit Controller
    SharedPreferences.Editor editor;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.miss_pill_window_setup_layout, container, false);
        btnNext = rootView.findViewById(R.id.btn_edit_next);
        btnBack = rootView.findViewById(R.id.btn_edit_back);
        editTextMissedPill = rootView.findViewById(R.id.tv_title_missed_pill);
        pickerMissPill = rootView.findViewById(R.id.txt_missed_pill_window);
        pickerMissPillLayout = rootView.findViewById(R.id.missed_pill_layout);

        Bundle bundle = getArguments();
        // Keeps the arguments Bundle itself, so the puts in onClick change the Bundle this
        // fragment was given, and the next step receives that same object.
        bundleS = bundle;

        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a fresh tour starts at the first
            // window entry.
            missPillWindows = bundle.getInt("misspillwindow");
            blisterType = bundle.getString("BlisterType");
            accessCode = bundle.getString("accesscode");
        }

        if (pickerMissPill != null) {
            // Both branches show the entry at the current index. For example, a stored 2 shows the
            // third label, and a missing key gives 0 and the first label.
            if (missPillWindows != 0) {
                putDataMissedPillWindow(missPillWindows);
            } else {
                putDataMissedPillWindow(0);
            }
        }

        if (pickerMissPillLayout != null) {
            pickerMissPillLayout.setOnClickListener(this);
        }

        btnNext.setOnClickListener(this);
        btnBack.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackUtils.pushOpenScreenEvent(getContext(), "Welcome tour - choose reminder time frame");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_next:

                // Copies the latest picker choice into the Bundle so the next step sees it.
                bundleS.putInt("misspillwindow", missPillWindows);
                bundleS.putString("accesscode", accessCode);

                Fragment fragment = new EditFragmentSetup();
                fragment.setArguments(bundleS);
                // The next step goes into fragment_container through this fragment's child
                // fragment manager and is then recorded with the activity's pushFragment.
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
                ((SetUpTourActivity) getActivity()).pushFragment(fragment);

                break;
            case R.id.btn_edit_back:
                // Back also writes the blister type, so the Bundle still holds all three values
                // when the activity handles the back press.
                bundleS.putString("BlisterType", blisterType);
                bundleS.putInt("misspillwindow", missPillWindows);
                bundleS.putString("accesscode", accessCode);

                getActivity().onBackPressed();

                break;
            case R.id.missed_pill_layout:

                PickerFragment pickerFragment = new PickerFragment();
                Bundle bundlePickerDataMissedPill = new Bundle();
                bundlePickerDataMissedPill.putStringArray("data", getResources().getStringArray(R.array.miss_pill_windows_array));
                // Passing the current index lets the picker open on the entry already shown.
                bundlePickerDataMissedPill.putInt("index", missPillWindows);
                bundlePickerDataMissedPill.putString("title", getResources().getString(R.string.miss_pill_window_pref_title));

                pickerFragment.setArguments(bundlePickerDataMissedPill);
                pickerFragment.show(getChildFragmentManager(), PickerFragment.class.getSimpleName());
                // Each item click updates the field and label at once, and Done adds nothing. The
                // last item clicked is therefore the value kept.
                pickerFragment.setCallback(new PickerFragment.Callback() {
                    @Override
                    public void onClickDone(int index) {

                    }

                    @Override
                    public void onClickItem(int index) {
                        putDataMissedPillWindow(index);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * The data argument must be a valid index into the array, or the lookup throws. For example, 1
     * stores 1 and shows the second label.
     */
    private void putDataMissedPillWindow(int data) {
        missPillWindows = data;
        String[] missPillWindowsArray = getResources().getStringArray(R.array.miss_pill_windows_array);
        pickerMissPill.setText(missPillWindowsArray[data]);
    }
}
