/*
 * Shows one legal or contact page from a bundled HTML asset in a WebView. The page is chosen by
 * the row id passed in the "id" argument and by the device locale's country and language.
 * onCreateView wires the toolbar and back row, configures the WebView, and registers a JavaScript
 * interface backed by the default shared preferences. It then hands the id to setupFragmentInfo,
 * which sets the title, logo, analytics event and asset URL for that row.
 */
package bayer.pillreminder.info;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import bayer.pillreminder.base.BaseFragment;
import bayer.pillreminder.base.android.ScreenUtils;
import bayer.pillreminder.databinding.FragmentInfoDetailsWebviewBinding;
import bayer.pillreminder.tracking.TrackUtils;

import com.bayer.ph.pillreminderhk.R;

public class InfoDetailsWebviewFragment extends BaseFragment {

    private TextView tvToolbarTitle;
    private LinearLayout llBack;
    private WebView webView;
    private ImageView imgInWebView;
    
    public InfoDetailsWebviewFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        FragmentInfoDetailsWebviewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_details_webview, container, false);
        View view = binding.getRoot();
        tvToolbarTitle = view.findViewById(R.id.info_details_toolbar_title);
        imgInWebView = view.findViewById(R.id.logo_in_webview);
        llBack = view.findViewById(R.id.ll_back);
        // The null check covers a tap arriving after the fragment has been detached from its
        // activity.
        llBack.setOnClickListener((viewBack) -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        webView = view.findViewById(R.id.info_detail_webview);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled so that page scripts can run and reach the interface object
        // registered below.
        webSettings.setJavaScriptEnabled(true);

        // An alpha of 1 out of 255 makes the background almost fully transparent.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
        webView.getSettings().setUseWideViewPort(true);
        // LOAD_NO_CACHE makes each load skip the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //disable webview is focusable
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        PrivacyStatementJsInterface jsInterface = new PrivacyStatementJsInterface(sharedPreferences);
        // Page scripts see this object under the name "jsinterface", so any script calling it must
        // use exactly that name.
        webView.addJavascriptInterface(jsInterface, "jsinterface");

        Bundle bundle = getArguments();
        if (bundle != null)
        {
            // A missing id defaults to -1, which matches no case, so the title is unchanged and no
            // page loads. With no arguments at all, nothing is loaded either.
            int fragmentInfoId = bundle.getInt("id", -1);
            setupFragmentInfo(fragmentInfoId);
        }

        return view;
    }

    private void setupFragmentInfo(int fragmentInfoId)
    {
        switch (fragmentInfoId)
        {
            case R.id.layoutInfoPrivacy:
                tvToolbarTitle.setText(R.string.privacy);
                imgInWebView.setImageResource(R.drawable.logo_bayer);
                TrackUtils.pushOpenScreenEvent(getContext(),"Privacy");
                // Privacy loads a page only for Hong Kong or Portugal; in any other country the
                // WebView stays empty.
                if(ScreenUtils.isHongKongCountryInLocale(getActivity())) {
                    webView.loadUrl("file:///android_asset/privacy_hk_en.htm");
                } else if(ScreenUtils.isPortugalCountryInLocale(getActivity())) {
                    webView.loadUrl("file:///android_asset/privacy_pt.htm");
                }
                break;
            case R.id.layoutInfoTerms:
                tvToolbarTitle.setText(R.string.term_of_use_title);
                imgInWebView.setImageResource(R.drawable.logo_bayer);
                TrackUtils.pushOpenScreenEvent(getContext(),"Terms of use");
                // Terms of use loads only for Hong Kong, using the English file for an English
                // locale and the other file otherwise.
                if(ScreenUtils.isHongKongCountryInLocale(getActivity())) {
                    if(ScreenUtils.checkIsLocaleEN(getActivity())){
                        webView.loadUrl("file:///android_asset/term_of_use_hk_en.htm");
                    }else {
                        webView.loadUrl("file:///android_asset/term_of_use_hk.htm");
                    }
                }
                break;
            case R.id.layoutInfoImprint:
                tvToolbarTitle.setText(R.string.imprint);
                TrackUtils.pushOpenScreenEvent(getContext(),"Imprint");
                // The imprint checks run in a fixed order: Taiwan, Switzerland, Portuguese
                // language, Pakistan, Hong Kong, and then the global page. A Swiss device in
                // French gets imprint_fr, in Italian imprint_it, and in any other language
                // imprint_ch.
                if(ScreenUtils.isTaiwanCountryInLocale(getActivity())) {
                    webView.loadUrl("file:///android_asset/imprint_tw.htm");
                }
                else if(ScreenUtils.isSwitzerlandCountryInLocale(getActivity())) {
                    if (ScreenUtils.checkIsLocaleFR(getActivity())) {
                        webView.loadUrl("file:///android_asset/imprint_fr.htm");
                    } else if (ScreenUtils.checkIsLocaleIT(getActivity())) {
                        webView.loadUrl("file:///android_asset/imprint_it.htm");
                    }
                    else
                        webView.loadUrl("file:///android_asset/imprint_ch.htm");
                }
                else if(ScreenUtils.isGermanyCountryInLocale(getActivity())) {
                    // Only the Germany branch makes the logo visible and sets its image.
                    webView.loadUrl("file:///android_asset/imprint_de.htm");
                    imgInWebView.setVisibility(View.VISIBLE);
                    imgInWebView.setImageResource(R.drawable.jena_logo);
                }
                else if(ScreenUtils.checkIsLocalePT(getActivity())) {
                    // Any Portuguese-language locale reaches this branch. Brazil gets the bz page,
                    // and Portugal and every other country get the pt page.
                    if (ScreenUtils.isBrazilCountryInLocale(getActivity())) {
                        webView.loadUrl("file:///android_asset/imprint_bz.htm");
                    } else if (ScreenUtils.isPortugalCountryInLocale(getActivity())) {
                        webView.loadUrl("file:///android_asset/imprint_pt.htm");
                    } else {
                        webView.loadUrl("file:///android_asset/imprint_pt.htm");
                    }
                }
                else if(ScreenUtils.isPakistanCountryInLocale(getActivity())) {
                    webView.loadUrl("file:///android_asset/imprint_pk.htm");
                }
                else if(ScreenUtils.isHongKongCountryInLocale(getActivity())) {
                    if (ScreenUtils.checkIsLocaleEN(getActivity())){
                        webView.loadUrl("file:///android_asset/imprint_hk_en.htm");
                    }else {
                        webView.loadUrl("file:///android_asset/imprint_hk.htm");
                    }

                }
                else
                    webView.loadUrl("file:///android_asset/imprint_gl.htm");
                break;
            case R.id.layoutInfoContact:
                tvToolbarTitle.setText(R.string.contact);
                TrackUtils.pushOpenScreenEvent(getContext(),"Contact");
                // Contact loads the Portugal page for Portuguese in Portugal, then checks Pakistan
                // and Hong Kong, and otherwise also falls back to contact_pt.
                if(ScreenUtils.checkIsLocalePT(getActivity()) && ScreenUtils.isPortugalCountryInLocale(getActivity())) {
                    webView.loadUrl("file:///android_asset/contact_pt.htm");
                }
                else if(ScreenUtils.isPakistanCountryInLocale(getActivity())) {
                    webView.loadUrl("file:///android_asset/contact_pk.htm");
                }
                else if(ScreenUtils.isHongKongCountryInLocale(getActivity())){
                    if (ScreenUtils.checkIsLocaleEN(getActivity())){
                        webView.loadUrl("file:///android_asset/contact_hk_en.htm");
                    }else {
                        webView.loadUrl("file:///android_asset/contact_hk.htm");
                    }
                }
                else { // fall back to the PT contact page
                    webView.loadUrl("file:///android_asset/contact_pt.htm");
                }
                break;
            case R.id.layoutOrientationNutzung:
                // This row sets no toolbar title or tracking event and loads the Hong Kong terms
                // only when the country is Hong Kong.
                if(ScreenUtils.isHongKongCountryInLocale(getActivity())) {
                    if(ScreenUtils.checkIsLocaleEN(getActivity())){
                        webView.loadUrl("file:///android_asset/term_of_use_hk_en.htm");
                    }else {
                        webView.loadUrl("file:///android_asset/term_of_use_hk.htm");
                    }
                }
                break;
        }
    }
}
