/*
 * Shows one of three diary pages for today over HomeFragment and writes the edited fields back to
 * today's calendar entry. onCreateView only finds the views, so setPage may run only after the
 * view exists. setPage picks the page, loads today's entry into all three inputs and slides the
 * fragment in. Saving stores the entry, broadcasts the database change and refreshes the parent,
 * and closing leaves hiding to the parent.
 */
package bayer.pillreminder.overlay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.common.BroadcastUtils;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.database.CalendarDao;
import bayer.pillreminder.database.PRCalendarDate;
import bayer.pillreminder.home.HomeFragment;

import com.bayer.ph.pillreminderhk.R;

/**
 * Today's diary over the home screen, a child of HomeFragment: page 0 menstruation, 1 symptoms,
 * 2 sex. Saving writes today's calendar entry; closing goes through HomeFragment.hideOverlay.
 */
public class OverlayFragment extends Fragment {

    public static final String TAG_NAME = "OverlayFragment";

    /**
     * Indexed by page number in the same order as mPages, so page 1 gives the symptoms title.
     */
    private static final int[] PAGE_TITLES = {
            R.string.overlay_menstruation_title, R.string.overlay_symptoms_title, R.string.overlay_sex_title};

    private View[] mPages;
    private TextView mTitle;
    private CheckBox mPeriod;
    private EditText mSymptoms;
    private CheckBox mSex;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overlay, container, false);
        // This order fixes the page numbers that setPage takes: 0 menstruation, 1 symptoms, 2 sex.
        mPages = new View[]{
                view.findViewById(R.id.ll_page_menstruation),
                view.findViewById(R.id.ll_page_symptoms),
                view.findViewById(R.id.ll_page_sex)};
        mTitle = view.findViewById(R.id.tv_overlay_title);
        mPeriod = view.findViewById(R.id.cb_overlay_period);
        mSymptoms = view.findViewById(R.id.et_overlay_symptoms);
        mSex = view.findViewById(R.id.cb_overlay_sex);
        view.findViewById(R.id.tv_overlay_close).setOnClickListener(v -> close());
        // Close runs after save, so the parent is refreshed before it hides the overlay.
        view.findViewById(R.id.tv_overlay_save).setOnClickListener(v -> {
            save();
            close();
        });
        return view;
    }

    /**
     * Shows the overlay on the given page with today's saved entry.
     */
    public void setPage(int page) {
        for (int i = 0; i < mPages.length; i++) {
            // page must be 0, 1 or 2, because it also indexes PAGE_TITLES; every other page is set
            // to GONE so it takes no space.
            mPages[i].setVisibility(i == page ? View.VISIBLE : View.GONE);
        }
        mTitle.setText(PAGE_TITLES[page]);

        // All three inputs are filled, whatever the page, because save writes all three back; a
        // field's stored value survives even when its page is not shown.
        PRCalendarDate today = getCalendarDao().doQueryForDate(PRCalendarDate.getStandardDate(System.currentTimeMillis()));
        mPeriod.setChecked(today.isPeriod());
        mSymptoms.setText(today.getSymptoms());
        mSex.setChecked(today.isSex());

        // Shown through the parent's fragment manager because the fragment is a child of
        // HomeFragment.
        getParentFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_top, R.anim.slide_out_top)
                .show(this)
                .commit();
    }

    /**
     * Keeps the day's pill state and replaces the diary fields, then refreshes the home screen.
     */
    private void save() {
        CalendarDao calendarDao = getCalendarDao();
        // Read again at save time rather than kept from setPage, using the same getStandardDate
        // key for the current time.
        PRCalendarDate today = calendarDao.doQueryForDate(PRCalendarDate.getStandardDate(System.currentTimeMillis()));
        today.setPeriod(mPeriod.isChecked());
        today.setSymptoms(mSymptoms.getText().toString());
        today.setSex(mSex.isChecked());
        calendarDao.doCreateOrUpdate(today);
        // The broadcast goes out before the parent HomeFragment is told directly to redraw its
        // blister.
        BroadcastUtils.sendBroadCast(requireActivity(), Const.ACTION_DATABASE_CHANGED);
        ((HomeFragment) requireParentFragment()).onBlisterChange();
    }

    private void close() {
        ((HomeFragment) requireParentFragment()).hideOverlay();
    }

    /**
     * Looked up from the application component on each call; requireContext throws if the fragment
     * is not attached.
     */
    private CalendarDao getCalendarDao() {
        return BaseApplication.getComponent(requireContext()).calendarDao();
    }
}
