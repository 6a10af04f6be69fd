package bayer.pillreminder.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import bayer.pillreminder.databinding.ActivityAppStopMessageBinding;

import com.bayer.ph.pillreminderhk.R;

/**
 * The stop screen shown once the app is deactivated (Brazil, from 2022/07/16): only the stop
 * message. Back, or the back button of its toolbar, leaves the app.
 */
public class AppStopMessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAppStopMessageBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_app_stop_message);
        binding.llBack.setOnClickListener(view -> finishAffinity());
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
