/*
 * Runs the setup-tour step where the user picks an age from the string array age_string. The age
 * index and access code come from the fragment arguments, the matching label is shown, and tapping
 * the row opens a PickerFragment whose item clicks update yourAge and the label. Next writes age
 * and access code into the shared arguments Bundle and also rewrites the reminder keys. It then
 * hands the Bundle to ActiveFragmentSetup and registers that step with SetUpTourActivity. Back
 * writes age and access code and defers to the activity's back handling.
 */
package bayer.pillreminder.setuptour;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bayer.pillreminder.base.BaseFragment;
import bayer.pillreminder.preference.PickerFragment;
import bayer.pillreminder.tracking.TrackUtils;

import com.bayer.ph.pillreminderhk.R;

public class SetAgeFragmentSetup extends BaseFragment implements View.OnClickListener {

    // Variable UI
    TextView btnNext, btnBack;
    View pickerYourAgeLayout;
    TextView editTextEnter;
    TextView pickerYourAge;

    // Bundle
    Bundle bundleS;

    // Variable
    int yourAge;
    String accessCode;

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
        View rootView = inflater.inflate(R.layout.set_your_age_setup_layout, container, false);
        btnNext = rootView.findViewById(R.id.btn_edit_next);
        btnBack = rootView.findViewById(R.id.btn_edit_back);
        editTextEnter = rootView.findViewById(R.id.enter_age);
        pickerYourAge = rootView.findViewById(R.id.tv_your_age);
        pickerYourAgeLayout = rootView.findViewById(R.id.layout_your_age);

        Bundle bundle = getArguments();
        // Holds the arguments Bundle itself, so the puts in onClick change the Bundle passed from
        // step to step.
        bundleS = bundle;

        if (bundle != null) {
            // A missing key gives 0, which selects the first age entry.
            yourAge = bundle.getInt("yourage");
            accessCode = bundle.getString("accesscode");
        }

        // The label is the age_string entry at yourAge. For example, 3 shows the fourth string.
        String[] spinnerYourAgeArray = getResources().getStringArray(R.array.age_string);

        if (yourAge != 0) {
            pickerYourAge.setText(spinnerYourAgeArray[yourAge]);
        } else {
            pickerYourAge.setText(spinnerYourAgeArray[0]);
        }
        btnNext.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        pickerYourAgeLayout.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackUtils.pushOpenScreenEvent(getContext(), "welcome tour - choose age");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_next:
                bundleS.putInt("yourage", yourAge);
                bundleS.putString("accesscode", accessCode);

                // A missing switchactive key reads as true here, while the int keys read as 0 and
                // the string keys as null.
                boolean switchActive = bundleS.getBoolean("switchactive", true);
                int intervalReminder = bundleS.getInt("intervalreminder");
                String pillName = bundleS.getString("pillname");
                String remindertime = bundleS.getString("remindertime");
                String remindertext = bundleS.getString("remindertext");
                int sound = bundleS.getInt("sound");

                // Writing back what was just read leaves every reminder key present in the Bundle,
                // with the defaults above for any that were absent. ActiveFragmentSetup then gets
                // a complete set.
                bundleS.putBoolean("switchactive", switchActive);
                bundleS.putInt("intervalreminder", intervalReminder);
                bundleS.putString("pillname", pillName);
                bundleS.putString("remindertext", remindertext);
                bundleS.putString("remindertime", remindertime);
                bundleS.putInt("sound", sound);

                Fragment fragment = new ActiveFragmentSetup();
                fragment.setArguments(bundleS);
                // The active step goes into fragment_container through this fragment's child
                // fragment manager and is then recorded with the activity's pushFragment.
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();

                ((SetUpTourActivity) getActivity()).pushFragment(fragment);

                break;
            case R.id.btn_edit_back:
                // The age and access code are stored before the back press so the Bundle keeps the
                // current choice.
                bundleS.putInt("yourage", yourAge);
                bundleS.putString("accesscode", accessCode);
                getActivity().onBackPressed();

                break;
            case R.id.layout_your_age:
                PickerFragment pickerFragmentAge = new PickerFragment();
                Bundle bundlePickerDataAge = new Bundle();
                bundlePickerDataAge.putStringArray("data", getResources().getStringArray(R.array.age_string));
                // Sending the current index lets the picker open on the age already shown.
                bundlePickerDataAge.putInt("index", yourAge);
                bundlePickerDataAge.putString("title", getResources().getString(R.string.age_pref_title));
                pickerFragmentAge.setArguments(bundlePickerDataAge);
                pickerFragmentAge.show(getChildFragmentManager(), PickerFragment.class.getSimpleName());
                // Only onClickItem acts, so each item tapped is applied at once, and Done leaves
                // the last tapped age in place.
                pickerFragmentAge.setCallback(new PickerFragment.Callback() {
                    @Override
                    public void onClickDone(int index) {

                    }

                    @Override
                    public void onClickItem(int index) {
                        putDataYourAge(index);
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * The data argument must lie within age_string or the lookup throws. For example, index 0
     * stores 0 and shows the first entry.
     */
    private void putDataYourAge(int data) {
        yourAge = data;
        String[] spinnerYourAgeArray = getResources().getStringArray(R.array.age_string);
        pickerYourAge.setText(spinnerYourAgeArray[data]);
    }
}
