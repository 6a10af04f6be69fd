/*
 * Maps a row's view id, passed in the arguments, to a pair of string resources and shows them in a
 * data-bound layout. onCreateView reads the id, asks getContent for the pair, and fills the
 * toolbar title, the page title and the body. An id with no entry leaves the layout's own texts as
 * they are. The back row hands the tap to the hosting activity's back handling.
 */
package bayer.pillreminder.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bayer.pillreminder.base.BaseFragment;
import bayer.pillreminder.databinding.FragmentInfoDetailsBinding;

import com.bayer.ph.pillreminderhk.R;

/**
 * Shows the title and text of one info or glossary row. The row's view id comes as the "id"
 * argument from InfoFragment or InfoGlossaryFragment.
 */
public class InfoDetailsFragment extends BaseFragment {

    /**
     * Empty public constructor, which the fragment framework needs to recreate the fragment from
     * its class.
     */
    public InfoDetailsFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false, because the framework adds the returned root to the
        // container itself.
        FragmentInfoDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_details, container, false);
        binding.llBack.setOnClickListener((viewBack) -> {
            // getActivity() is null while the fragment is detached, so a tap then does nothing.
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        Bundle bundle = getArguments();
        // -1 is used when there are no arguments or no "id" entry; resource ids are positive, so
        // -1 falls to getContent's default and gives null.
        int[] content = getContent(bundle != null ? bundle.getInt("id", -1) : -1);
        if (content != null) {
            // Index 0 is the title string id and index 1 the body string id; the title appears
            // twice, in the toolbar and above the body.
            binding.infoDetailsToolbarTitle.setText(content[0]);
            binding.tvInfoDetailsTitle.setText(content[0]);
            binding.tvInfoDetailsBody.setText(content[1]);
        }
        return binding.getRoot();
    }

    /**
     * Title and text string ids for a row id, or null for an id no row has.
     */
    private static int[] getContent(int id)
    {
        // Each case returns a new two-element array, title first and text second, which is the
        // order onCreateView reads.
        switch (id)
        {
            case R.id.layoutOrientationAlarm:
                return new int[] {R.string.info_alarm_title, R.string.info_alarm_text};
            case R.id.layoutOrientationDaten:
                return new int[] {R.string.info_data_title, R.string.info_data_text};
            case R.id.layoutOrientationNutzung:
                return new int[] {R.string.info_usage_title, R.string.info_usage_text};
            case R.id.layoutInfoHowDoPillsWork:
                return new int[] {R.string.info_how_pills_work_title, R.string.info_how_pills_work_text};
            case R.id.layoutInfoIveMissedPill:
                return new int[] {R.string.info_missed_pill_title, R.string.info_missed_pill_text};
            case R.id.layoutInfoContraception:
                return new int[] {R.string.info_contraception_title, R.string.info_contraception_text};
            case R.id.layoutInfoFemaleCycle:
                return new int[] {R.string.info_female_cycle_title, R.string.info_female_cycle_text};
            case R.id.layoutInfoRisksSidesEffects:
                return new int[] {R.string.info_risks_title, R.string.info_risks_text};
            case R.id.layoutInfoDSTs:
                return new int[] {R.string.info_dsts_title, R.string.info_dsts_text};
            // The contact row takes the shared contact string as its title instead of an info_
            // title string.
            case R.id.layoutInfoContact:
                return new int[] {R.string.contact, R.string.info_contact_text};
            case R.id.rl_AvarageLength:
                return new int[] {R.string.info_average_length_title, R.string.info_average_length_text};
            case R.id.rl_CurrentdayInCycle:
                return new int[] {R.string.info_current_day_title, R.string.info_current_day_text};
            case R.id.rl_BlisterType:
                return new int[] {R.string.info_blister_type_title, R.string.info_blister_type_text};
            case R.id.rl_BlisterStock:
                return new int[] {R.string.info_blister_stock_title, R.string.info_blister_stock_text};
            case R.id.rl_ReminderInterval:
                return new int[] {R.string.info_reminder_interval_title, R.string.info_reminder_interval_text};
            case R.id.rl_MisspillWindow:
                return new int[] {R.string.info_missed_pill_window_title, R.string.info_missed_pill_window_text};
            case R.id.rl_FirstLastDayPeriod:
                return new int[] {R.string.info_period_days_title, R.string.info_period_days_text};
            case R.id.rl_28DayBlister:
                return new int[] {R.string.info_28_day_blister_title, R.string.info_28_day_blister_text};
            // Any other id, including the -1 from onCreateView, gives null, so the caller skips
            // setting the texts.
            default:
                return null;
        }
    }
}
