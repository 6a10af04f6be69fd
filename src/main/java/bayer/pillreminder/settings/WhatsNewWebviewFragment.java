/*
 * Shows the what's-new page from a bundled HTML asset in a WebView, under a toolbar whose back row
 * triggers the activity's back handling. It injects itself through the settings fragment's
 * component, so a SettingsFragment must be at the root of the settings tab. Each resume sends an
 * open-screen tracking event.
 */
package bayer.pillreminder.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import bayer.pillreminder.base.BaseFragment;
import bayer.pillreminder.databinding.FragmentWhatsNewBinding;
import bayer.pillreminder.tracking.TrackUtils;

import com.bayer.ph.pillreminderhk.R;

public class WhatsNewWebviewFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWhatsNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whats_new, container, false);
        View view = binding.getRoot();
        // Throws ClassCastException if the settings tab root is not a SettingsFragment, because
        // getComponent casts it.
        SettingsFragment.getComponent(getActivity()).inject(this); // attach the instance scope object graph.
        binding.infoDetailsToolbarTitle.setText(R.string.whats_new_pref_title);
        // The activity null check stops a tap that arrives after detach from crashing.
        binding.llBack.setOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });
        WebSettings webSettings = binding.infoDetailWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // almost fully transparent background
        binding.infoDetailWebview.setBackgroundColor(Color.argb(1, 0, 0, 0));
        binding.infoDetailWebview.getSettings().setUseWideViewPort(true);
        // With caching off, the asset is read fresh on every load.
        binding.infoDetailWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The WebView takes neither key nor touch focus, so focus stays on the surrounding views.
        binding.infoDetailWebview.setFocusable(false);
        binding.infoDetailWebview.setFocusableInTouchMode(false);
        // The same fixed asset file is loaded whatever the device locale.
        binding.infoDetailWebview.loadUrl("file:///android_asset/whats_new_de.htm");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackUtils.pushOpenScreenEvent(getContext(), "Whats new Setting");
    }


}
