package bayer.pillreminder.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import javax.inject.Inject;

import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.setuptour.SetUpTourActivity;

/**
 * The launcher. The first start opens the setup tour with the terms of use, a start with the
 * setup still unfinished opens the tour without them, any later start opens the tabs.
 */
public class SplashActivity extends Activity {

    @Inject
    SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashActivity_MembersInjector.create(() -> BaseApplication.getComponent(this).sharedPreferences())
                .injectMembers(this);

        Intent intent;
        if (mSharedPreferences.getBoolean(Const.KEY_FIRST_TIME_START, true)) {
            mSharedPreferences.edit().putBoolean(Const.KEY_FIRST_TIME_START, false).apply();
            intent = new Intent(this, SetUpTourActivity.class);
            intent.putExtra(Const.KEY_FIRST_TIME_START, true);
        } else if (mSharedPreferences.getBoolean(Const.KEY_FIRST_TIME_SET_UP, true)) {
            intent = new Intent(this, SetUpTourActivity.class);
        } else {
            intent = new Intent(this, TabActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
