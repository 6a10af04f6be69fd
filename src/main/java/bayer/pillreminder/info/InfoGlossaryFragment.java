/*
 * Lists glossary terms on the Info tab. Every row tap opens InfoDetailsFragment with the tapped
 * row's view id in the "id" argument. That fragment replaces the content of
 * fragment_info_container through the child fragment manager and is pushed onto the TabActivity
 * stack under "tab_info". Taiwan gets its own title for the blister type row. A glossary tracking
 * event is sent each time the screen resumes.
 */
package bayer.pillreminder.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import bayer.pillreminder.activity.TabActivity;
import bayer.pillreminder.base.BaseFragment;
import bayer.pillreminder.base.android.ScreenUtils;
import bayer.pillreminder.databinding.FragmentInfoGlossaryBinding;
import bayer.pillreminder.tracking.TrackUtils;

import com.bayer.ph.pillreminderhk.R;

public class InfoGlossaryFragment extends BaseFragment implements View.OnClickListener {

    public InfoGlossaryFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        FragmentInfoGlossaryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_glossary, container, false);
        View view = binding.getRoot();
        view.findViewById(R.id.rl_AvarageLength).setOnClickListener(this);
        view.findViewById(R.id.rl_CurrentdayInCycle).setOnClickListener(this);
        view.findViewById(R.id.rl_BlisterType).setOnClickListener(this);
        view.findViewById(R.id.rl_BlisterStock).setOnClickListener(this);
        view.findViewById(R.id.rl_ReminderInterval).setOnClickListener(this);
        view.findViewById(R.id.rl_MisspillWindow).setOnClickListener(this);
        view.findViewById(R.id.rl_FirstLastDayPeriod).setOnClickListener(this);
        view.findViewById(R.id.rl_28DayBlister).setOnClickListener(this);
        // Only the label text changes for Taiwan; the row's id and its click handling stay the
        // same.
        if(ScreenUtils.isTaiwanCountryInLocale(getActivity())) {
            TextView tvBlister = view.findViewById(R.id.tvBlisterType);
            tvBlister.setText(getResources().getString(R.string.blister_type_pref_title_info_tw));
        }
        // The null check covers a back tap arriving after the fragment has been detached.
        view.findViewById(R.id.ll_back).setOnClickListener((viewBack) -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Sent on every resume, such as on returning from a detail screen, not only when the view
        // is first created.
        TrackUtils.pushOpenScreenEvent(getContext(),"Glossary");
    }

    @Override
    public void onClick(View v)
    {
        // One handler serves all eight rows. The row's view id is the only key the detail screen
        // receives, so changing a row's id in the layout changes which detail is shown.
        InfoDetailsFragment infoDetail = new InfoDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", v.getId());
        infoDetail.setArguments(bundle);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_info_container, infoDetail)
                .commit();
        ((TabActivity) getActivity()).pushFragment("tab_info", infoDetail);
    }
}
