/*
 * Builds the Info tab's menu screen and routes row taps to detail screens. onCreateView shows,
 * hides and wires rows per locale country and language. Each tap goes through performClickRow,
 * which chooses between a WebView detail fragment and InfoDetailsFragment and passes the row's
 * view id as the "id" argument. Every screen opened here replaces the content of
 * fragment_info_container through the child fragment manager. It is also pushed onto the hosting
 * TabActivity under "tab_info", so the host must be a TabActivity.
 */
package bayer.pillreminder.info;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bayer.pillreminder.activity.TabActivity;
import bayer.pillreminder.base.BaseFragment;
import bayer.pillreminder.base.android.ScreenUtils;
import bayer.pillreminder.databinding.FragmentInfoBinding;

import com.bayer.ph.pillreminderhk.R;

public class InfoFragment extends BaseFragment implements View.OnClickListener, TabActivity.NotificationPageSelectedListener
{
    private static final String TAG = "InfoFragment";

    /**
     * Set in onAttach and used only to check that the fragment has been attached before
     * notificationPageSelected opens a screen.
     */
    private Activity mActivity;
    public InfoFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        FragmentInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, container, false);
        View view = binding.getRoot();

        // These baseline listeners are set before the country branches, which then add listeners
        // or replace them with null.
        view.findViewById(R.id.layoutOrientationAlarm).setOnClickListener(this);

        view.findViewById(R.id.layoutInfoImprint).setOnClickListener(this);
        view.findViewById(R.id.layoutInfoHowDoPillsWork).setOnClickListener(this);
        view.findViewById(R.id.layoutInfoIveMissedPill).setOnClickListener(this);
        view.findViewById(R.id.layoutInfoContraception).setOnClickListener(this);
        view.findViewById(R.id.layoutInfoFemaleCycle).setOnClickListener(this);
        view.findViewById(R.id.layoutInfoRisksSidesEffects).setOnClickListener(this);
        view.findViewById(R.id.layoutInfoDSTs).setOnClickListener(this);
        // The contact row is visible in every locale, but only some branches below give it a click
        // listener.
        view.findViewById(R.id.layoutInfoContact).setVisibility(View.VISIBLE);

        // Privacy is shown here only for Portuguese in Portugal; the Hong Kong branch below shows
        // it as well.
        if (ScreenUtils.checkIsLocalePT(getActivity()) && ScreenUtils.isPortugalCountryInLocale(getActivity())) {
            view.findViewById(R.id.layoutInfoPrivacy).setVisibility(View.VISIBLE);
            view.findViewById(R.id.layoutInfoPrivacy).setOnClickListener(this);
        } else {
            view.findViewById(R.id.layoutInfoPrivacy).setVisibility(View.GONE);
        }

        // Taiwan turns the imprint and contact rows into static rows. Their descriptions show,
        // their arrows hide, and passing null removes the click listeners, so taps do nothing.
        if (ScreenUtils.isTaiwanCountryInLocale(getActivity())) {
            view.findViewById(R.id.tvInfoImprintDes).setVisibility(View.VISIBLE);
            view.findViewById(R.id.imInfoImprintNext).setVisibility(View.GONE);
            view.findViewById(R.id.layoutInfoImprint).setOnClickListener(null);

            view.findViewById(R.id.tvInfoContactDes).setVisibility(View.VISIBLE);
            view.findViewById(R.id.info_contact_ic_next).setVisibility(View.GONE);
            view.findViewById(R.id.layoutInfoContact).setOnClickListener(null);
        }
        else if(ScreenUtils.isHongKongCountryInLocale(getActivity())) {
            view.findViewById(R.id.layoutInfoFemaleCycle).setVisibility(View.GONE);
            view.findViewById(R.id.layoutInfoDSTs).setVisibility(View.GONE);
            view.findViewById(R.id.layoutInfoHowDoPillsWork).setVisibility(View.GONE);
            view.findViewById(R.id.layoutInfoContraception).setVisibility(View.GONE);
            view.findViewById(R.id.layoutInfoPrivacy).setVisibility(View.VISIBLE);
            view.findViewById(R.id.layoutInfoPrivacy).setOnClickListener(this);
            view.findViewById(R.id.layoutInfoImprint).setOnClickListener(this);
            view.findViewById(R.id.layoutInfoContact).setOnClickListener(this);
            view.findViewById(R.id.layoutInfoTerms).setOnClickListener(this);
        }
        else if(ScreenUtils.isSwitzerlandCountryInLocale(getActivity()))
        {
            // Switzerland replaces the glossary arrow with a description and hides the medical
            // category and its rows. No contact listener is set here, so the contact row is not
            // clickable, while imprint keeps the listener set above.
            view.findViewById(R.id.glossary_cate_ic_next).setVisibility(View.GONE);
            view.findViewById(R.id.glossary_cate_description).setVisibility(View.VISIBLE);
            view.findViewById(R.id.medical_cate).setVisibility(View.GONE);
            view.findViewById(R.id.layoutInfoHowDoPillsWork).setVisibility(View.GONE);
            view.findViewById(R.id.layoutInfoIveMissedPill).setVisibility(View.GONE);
            view.findViewById(R.id.layoutInfoContraception).setVisibility(View.GONE);
            view.findViewById(R.id.layoutInfoFemaleCycle).setVisibility(View.GONE);
            view.findViewById(R.id.layoutInfoRisksSidesEffects).setVisibility(View.GONE);
            view.findViewById(R.id.layoutInfoDSTs).setVisibility(View.GONE);

            view.findViewById(R.id.info_contact_ic_next).setVisibility(View.GONE);
        }
        else if (ScreenUtils.isPakistanCountryInLocale(getActivity())){
            // Pakistan hides terms and makes contact clickable, which opens the WebView contact
            // page.
            view.findViewById(R.id.layoutInfoTerms).setVisibility(View.GONE);
            view.findViewById(R.id.layoutInfoContact).setOnClickListener(this);
        }
        else {
            // Every other locale explicitly shows the glossary, the medical rows and the contact
            // arrow and wires them all, rather than relying on the layout's default visibility.
            view.findViewById(R.id.glossary_cate).setVisibility(View.VISIBLE);
            view.findViewById(R.id.glossary_cate_ic_next).setVisibility(View.VISIBLE);
            view.findViewById(R.id.glossary_cate_description).setVisibility(View.GONE);
            view.findViewById(R.id.medical_cate).setVisibility(View.VISIBLE);
            view.findViewById(R.id.layoutInfoHowDoPillsWork).setVisibility(View.VISIBLE);
            view.findViewById(R.id.layoutInfoIveMissedPill).setVisibility(View.VISIBLE);
            view.findViewById(R.id.layoutInfoContraception).setVisibility(View.VISIBLE);
            view.findViewById(R.id.layoutInfoFemaleCycle).setVisibility(View.VISIBLE);
            view.findViewById(R.id.layoutInfoRisksSidesEffects).setVisibility(View.VISIBLE);
            view.findViewById(R.id.layoutInfoDSTs).setVisibility(View.VISIBLE);

            view.findViewById(R.id.info_contact_ic_next).setVisibility(View.VISIBLE);

            view.findViewById(R.id.layoutInfoHowDoPillsWork).setOnClickListener(this);
            view.findViewById(R.id.layoutInfoIveMissedPill).setOnClickListener(this);
            view.findViewById(R.id.layoutInfoContraception).setOnClickListener(this);
            view.findViewById(R.id.layoutInfoFemaleCycle).setOnClickListener(this);
            view.findViewById(R.id.layoutInfoRisksSidesEffects).setOnClickListener(this);
            view.findViewById(R.id.layoutInfoDSTs).setOnClickListener(this);

            view.findViewById(R.id.layoutInfoContact).setOnClickListener(this);
            view.findViewById(R.id.layoutInfoImprint).setOnClickListener(this);

            // This glossary listener is replaced by the identical one set after the branches,
            // because a view keeps only its last click listener.
            view.findViewById(R.id.glossary_cate).setOnClickListener((viewGlossary) -> {
                InfoGlossaryFragment fragment = new InfoGlossaryFragment();
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_info_container, fragment)
                        .commit();
                ((TabActivity) getActivity()).pushFragment("tab_info", fragment);
            });
        }
        // The orientation rows and the glossary are wired after the branches, so they are
        // clickable in every locale, including Taiwan and Switzerland.
        view.findViewById(R.id.layoutOrientationAlarm).setOnClickListener(this);
        view.findViewById(R.id.layoutOrientationDaten).setOnClickListener(this);
        view.findViewById(R.id.layoutOrientationNutzung).setOnClickListener(this);
        view.findViewById(R.id.glossary_cate).setOnClickListener((viewGlossary) -> {
            InfoGlossaryFragment fragment = new InfoGlossaryFragment();
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_info_container, fragment)
                    .commit();
            ((TabActivity) getActivity()).pushFragment("tab_info", fragment);
        });

        return view;
    }

    @Override
    public void onClick(View v)
    {
        // Every row tap is routed by its view id, which also becomes the "id" argument of the
        // detail screen.
        performClickRow(v.getId());
    }

    /**
     * A null intent is ignored, and an intent with no matching app is dropped without any message
     * to the user.
     */
    public void startBrowser(Intent intent)
    {
        if (intent != null)
        {
            try {
                startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                // No application found to handle the intent
            }
        }
    }

    /**
     * Opens the notification screen in the same container and tab stack as
     * notificationPageSelected, but without its attach check or exception handling.
     */
    private void showNotificationFragment(View view) {
        InfoNotificationFragment fragment = new InfoNotificationFragment();
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_info_container, fragment)
                .commit();
        ((TabActivity) getActivity()).pushFragment("tab_info", fragment);
    }

    public void performClickRow(int viewId){
        Fragment infoDetail;
        Bundle bundle = new Bundle();
        bundle.putInt("id", viewId);
        // Privacy and imprint always use the WebView fragment. Contact uses it only for Portuguese
        // in Portugal, Pakistan or Hong Kong, and terms only for Hong Kong. Every other id goes to
        // InfoDetailsFragment; for example, a contact tap on a German device opens
        // InfoDetailsFragment.
        if (viewId == R.id.layoutInfoPrivacy || viewId == R.id.layoutInfoImprint ||
                ((ScreenUtils.checkIsLocalePT(getActivity()) &&
                        ScreenUtils.isPortugalCountryInLocale(getActivity()) && viewId == R.id.layoutInfoContact))
                || (ScreenUtils.isPakistanCountryInLocale(getActivity()) && viewId == R.id.layoutInfoContact)
                || (ScreenUtils.isHongKongCountryInLocale(getActivity()) && viewId == R.id.layoutInfoContact)
                || (ScreenUtils.isHongKongCountryInLocale(getActivity()) && viewId == R.id.layoutInfoTerms)) {
            infoDetail = new InfoDetailsWebviewFragment();
        }
        else {
            infoDetail = new InfoDetailsFragment();
        }
        infoDetail.setArguments(bundle);
        // The cast after the commit throws ClassCastException if the host activity is not a
        // TabActivity.
        getChildFragmentManager()
            .beginTransaction()
            .replace(R.id.fragment_info_container, infoDetail)
            .commit();
        ((TabActivity) getActivity()).pushFragment("tab_info", infoDetail);
    }

    @Override
    public void notificationPageSelected()
    {
        // Nothing happens before the first onAttach. Any exception from the transaction or the
        // cast is printed and then swallowed.
        if (mActivity != null)
        {
            try
            {
                InfoNotificationFragment fragment = new InfoNotificationFragment();
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_info_container, fragment)
                        .commit();
                ((TabActivity) getActivity()).pushFragment("tab_info", fragment);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The context is assumed to be an Activity; any other context type throws
        // ClassCastException here.
        mActivity = (Activity)context;
    }
}
