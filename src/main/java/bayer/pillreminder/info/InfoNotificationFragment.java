/*
 * Inflates a fixed notification info page whose only behaviour is the back row, which forwards the
 * tap to the hosting activity.
 */
package bayer.pillreminder.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bayer.pillreminder.base.BaseFragment;

import com.bayer.ph.pillreminderhk.R;

/**
 * Explains the app's reminders and notifications. Opened from InfoFragment.notificationPageSelected.
 */
public class InfoNotificationFragment extends BaseFragment {

    public InfoNotificationFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Plain inflation without data binding, since the page sets no text at run time.
        View view = inflater.inflate(R.layout.fragment_info_notification, container, false);
        view.findViewById(R.id.ll_back).setOnClickListener((viewBack) -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        return view;
    }
}
