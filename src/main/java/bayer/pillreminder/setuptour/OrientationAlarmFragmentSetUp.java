/*
 * Shows the opening page of the setup tour with its Next button enabled and coloured blue_tab.
 * Tapping Next passes this fragment's arguments, or a new empty Bundle when there are none, to
 * WelcomeFragmentSetUp. It places that fragment in fragment_container with the child fragment
 * manager and registers it with SetUpTourActivity.
 */
package bayer.pillreminder.setuptour;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import bayer.pillreminder.base.BaseFragment;

import com.bayer.ph.pillreminderhk.R;

public class OrientationAlarmFragmentSetUp extends BaseFragment implements View.OnClickListener {

    // Variable UI
    TextView btnNext, welcomeText;
    ViewPager mPagerBlister;

    Bundle bundleDataR;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.orientation_alarm_layout, container, false);
        btnNext = rootView.findViewById(R.id.btn_welcome_next);
        welcomeText = rootView.findViewById(R.id.welcome_pill);
        bundleDataR = getArguments();
        btnNext.setOnClickListener(this);
        // The layout's Next button is made clickable and given the active colour here.
        btnNext.setClickable(true);
        btnNext.setTextColor(ContextCompat.getColor(this.getContext(), R.color.blue_tab));
        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_welcome_next:
                Fragment fragment = new WelcomeFragmentSetUp();
                // This fallback means the welcome step always receives a non-null Bundle, even
                // when the tour was started without arguments.
                if (bundleDataR == null) {
                    bundleDataR = new Bundle();
                }
                fragment.setArguments(bundleDataR);
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
                ((SetUpTourActivity) getActivity()).pushFragment(fragment);
                break;
        }

    }
}
