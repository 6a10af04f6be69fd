/*
 * Runs the reminder-settings step of a setup tour. It reads the values carried in the fragment's
 * argument Bundle and fills in defaults where they are missing. The user can then edit reminder
 * time, interval, pill name, reminder text and sound, each through a dialog or picker whose
 * callback writes back into shared fields and refreshes the matching label. On Next or Back the
 * fields are written into the same Bundle object returned by getArguments. onCreateView must run
 * before any click, since it assigns bundleS, every view and the MediaPlayer; onDestroyView
 * releases that player.
 */
package bayer.pillreminder.setuptour;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import bayer.pillreminder.base.BaseFragment;
import bayer.pillreminder.base.android.ScreenUtils;
import bayer.pillreminder.calendar.calendarview.SwitchButton;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.preference.PickerFragment;
import bayer.pillreminder.tracking.TrackUtils;
import bayer.pillreminder.utils.LocaleHelper;

import com.bayer.ph.pillreminderhk.R;

import java.io.IOException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

/**
 * Hosts all settings state in package-visible fields that are shared by onCreateView, the click
 * handler and the anonymous dialog callbacks, and registers itself as the click listener for every
 * editable row and both buttons.
 */
public class ActiveFragmentSetup extends BaseFragment implements View.OnClickListener {
    TextView txtReminderInterval, txtReminderTime, btnNext, btnBack, titleActiveSetup, txtPillName,
            txtReminderText, txtSoundText, txtWarningTurnOffNotification;
    /**
     * mSound is a position in the sound_string array, with 0 as its default, and the same position
     * also selects the raw sound in the preview callback.
     */
    int mMissedPillWindow, mCurrentDay, mYourAge, mLengthMenstruation, mSound;
    SharedPreferences mPref;
    String mPillName = "", mBlisterType = "", mReminderText = "", mAccessCode = "";
    boolean mCheckSwitch = false;
    SwitchButton switchActivate;
    /**
     * mInterval holds minutes (30, 60 or 120), which map to positions 0, 1 and 2 of time_string; 0
     * means no interval was passed in.
     */
    int mInterval;
    /**
     * The argument Bundle itself; Next and Back write into this object rather than a copy, so the
     * values travel under the same keys that onCreateView reads.
     */
    Bundle bundleS;
    RelativeLayout txtReminderTimeLayout;
    RelativeLayout txtReminderIntervalLayout;
    RelativeLayout txtPillNameLayout;
    RelativeLayout txtReminderTextLayout;
    LinearLayout txtSoundTextLayout;
    MediaPlayer mp;
    Uri url_sound;
    EditText edtTextPillText;
    SharedPreferences.Editor editor;
    /**
     * Reminder time as text in the Const.TimeFormat layout for the current locale; it is parsed by
     * showPickerDialog and produced by mTimePickerListener.
     */
    String mReminderTime = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onResume() {
        super.onResume();
        TrackUtils.pushOpenScreenEvent(getContext(), "Welcome tour - reminder settings");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.active_your_reminder_layout, container, false);
        mPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        bundleS = this.getArguments();

        // Without arguments every field keeps its initial value and the defaults applied further
        // down take effect.
        if (bundleS != null) {
            mMissedPillWindow = bundleS.getInt("misspillwindow");
            mBlisterType = bundleS.getString("BlisterType");
            mCurrentDay = bundleS.getInt("currentdaycycle");
            mYourAge = bundleS.getInt("yourage");
            mLengthMenstruation = bundleS.getInt("lengthperiod");
            mAccessCode = bundleS.getString("accesscode");
            mCheckSwitch = bundleS.getBoolean("switchactive");
            mInterval = bundleS.getInt("intervalreminder");
            mReminderTime = bundleS.getString("remindertime");
            mPillName = bundleS.getString("pillname");
            // The pill name falls back first to the stored preference, and then to the prefilled
            // resource string a few lines below.
            if (TextUtils.isEmpty(mPillName)) {
                mPillName = mPref.getString(getResources().getString(R.string.pill_name_pref), "");
            }
            mReminderText = bundleS.getString("remindertext");
            mSound = bundleS.getInt("sound");
            Log.d("SETUP_DEBUG", " mBlisterType" + mBlisterType + " mCurrentDay" + mCurrentDay + " mYourAge" + mYourAge + " mLengthMenstruation" + mLengthMenstruation + " mCheckSwitch" + mCheckSwitch);
        }

        btnNext = v.findViewById(R.id.btn_active_next);
        btnBack = v.findViewById(R.id.btn_active_back);
        titleActiveSetup = v.findViewById(R.id.active_title_setup);

        switchActivate = v.findViewById(R.id.switch_taken_my_pill);
        switchActivate.setChecked(mCheckSwitch);
        switchActivate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switchActivate.setChecked(isChecked);
                mCheckSwitch = isChecked;
            }
        });
        txtReminderTime = v.findViewById(R.id.reminder_time_active);
        // The "08:00" default is also copied into mReminderTime, so Next passes a time along even
        // if the picker is never opened.
        if (!TextUtils.isEmpty(mReminderTime)) {
            txtReminderTime.setText(mReminderTime);
        }else {
            txtReminderTime.setText("08:00");
            mReminderTime= txtReminderTime.getText().toString();
        }
        txtReminderInterval = v.findViewById(R.id.reminder_interval_active);
        String[] arrModeTime = getResources().getStringArray(R.array.time_string);
        // A non-zero interval picks its label: 30 gives index 0, 60 gives index 1, and any other
        // value gives index 2, so 120 and also 45 both show the third entry.
        if (mInterval != 0) {
            int index;
            if(mInterval == 30 ){
                index = 0;
            }else if(mInterval == 60) {
                index = 1;
            }else {
                index = 2;
            }
            txtReminderInterval.setText(arrModeTime[index]);
        }else {
            // Zero means unset, so 30 minutes is stored and the first label is shown, keeping
            // field and label consistent.
            mInterval = 30;
            txtReminderInterval.setText(arrModeTime[0]);
        }
        txtPillName = v.findViewById(R.id.pill_name_active);
        if (TextUtils.isEmpty(mPillName)) {
            mPillName = getResources().getString(R.string.prefilled_pill_name);
        }
        txtPillName.setText(mPillName);
        txtReminderText = v.findViewById(R.id.reminder_pill_time_text);
        // Custom reminder text, when present, is shown as-is; otherwise the preview comes from the
        // active_reminder8 format with the pill name or the generic pill word.
        if (!TextUtils.isEmpty(mReminderText)) {
            txtReminderText.setText(mReminderText);
        } else {
            String pill = getContext().getString(R.string.pill);
            if (TextUtils.isEmpty(mPillName)) {
                // In a Chinese locale the format gets an empty argument instead of the translated
                // pill word.
                if (ScreenUtils.checkIsLocaleZH(getActivity()))
                    txtReminderText.setText(getResources().getString(R.string.active_reminder8, ""));
                else
                    txtReminderText.setText(getResources().getString(R.string.active_reminder8, pill));
            } else {
                txtReminderText.setText(getResources().getString(R.string.active_reminder8, mPillName));
            }
        }
        txtSoundText = v.findViewById(R.id.active_sound_text);
        // A non-zero sound only needs its label, because mSound already holds the position; for 0,
        // putDataSound sets both the field and the label.
        if (mSound != 0) {
            String [] soundNames = getResources().getStringArray(R.array.sound_string);
            txtSoundText.setText(soundNames[mSound]);
        }else {
            putDataSound(0);
        }

        txtReminderTimeLayout = v.findViewById(R.id.reminder_time_active_layout);
        txtReminderIntervalLayout = v.findViewById(R.id.reminder_time_interval_layout);
        txtPillNameLayout = v.findViewById(R.id.reminder_pill_name_layout);
        txtReminderTextLayout = v.findViewById(R.id.reminder_pill_text_layout);
        txtSoundTextLayout = v.findViewById(R.id.active_sound_layout);
        txtWarningTurnOffNotification = v.findViewById(R.id.text_warning_turn_off_notification_sound);
        txtReminderTimeLayout.setOnClickListener(this);
        txtReminderIntervalLayout.setOnClickListener(this);
        txtPillNameLayout.setOnClickListener(this);
        txtReminderTextLayout.setOnClickListener(this);
        txtSoundTextLayout.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        // One player per view, reused for every sound preview via reset; it is released in
        // onDestroyView.
        mp = new MediaPlayer();



        return v;
    }

    /**
     * Seeds the picker from mReminderTime, or from 08:00 when that is empty. Both are parsed with
     * the locale's Const.TimeFormat, and a ParseException goes back to onClick. The chosen time
     * does not return here; it arrives through mTimePickerListener.
     */
    private void showPickerDialog(boolean is24Hour) throws ParseException {
        final Calendar c = Calendar.getInstance();

        Locale locale = LocaleHelper.getLocale(getContext());
        if (!TextUtils.isEmpty(mReminderTime)) {
            // The parsed Date carries only the time of day, so only HOUR_OF_DAY and MINUTE are
            // read back from the Calendar.
            c.setTime(Const.TimeFormat(locale).parse(mReminderTime));
        } else {
            c.setTime(Const.TimeFormat(locale).parse("08:00"));
        }

        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        CustomTimePickerDialog pickerDialog = new CustomTimePickerDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("hour",hour);
        bundle.putInt("minute",minute);
        pickerDialog.setArguments(bundle);
        pickerDialog.setListener(mTimePickerListener);
        // The cast requires the hosting context to be a FragmentActivity.
        pickerDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "timePicker");
    }

    /**
     * Formats the picked hour and minute with the same locale Const.TimeFormat that
     * showPickerDialog parses, so a saved time can be read back on the next open; the date part of
     * the Calendar is ignored.
     */
    private TimePickerDialog.OnTimeSetListener mTimePickerListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int yourHour, int yourMinute) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, yourHour);
            c.set(Calendar.MINUTE, yourMinute);
            Locale locale = LocaleHelper.getLocale(getContext());
            String time = Const.TimeFormat(locale).format(c.getTime());

            txtReminderTime.setText(time);
            mReminderTime = time;
        }
    };

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view; every id handled here was registered in
        // onCreateView.
        switch (v.getId()) {
            case R.id.reminder_time_active_layout:
                try {
                    showPickerDialog(true);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.reminder_time_interval_layout:
                PickerFragment dialog = new PickerFragment();
                Bundle bundle = new Bundle();
                bundle.putStringArray("data", getResources().getStringArray(R.array.time_string));
                // The preselected row uses the inverse of putDataTimeInterval: 60 minutes gives
                // row 1, and any value other than 30, 60 or 120 leaves row 0.
                int index = 0;
                switch (mInterval) {
                    case 30:
                        index = 0;
                        break;
                    case 60:
                        index = 1;
                        break;
                    case 120:
                        index = 2;
                        break;
                }
                bundle.putInt("index", index);
                bundle.putString("title", getResources().getString(R.string.reminder_interval_pref_title));
                dialog.setArguments(bundle);
                dialog.show(getChildFragmentManager(), PickerFragment.class.getSimpleName());

                // The callback is attached after show. Each row tap commits at once through
                // putDataTimeInterval, and onClickDone does nothing, so there is no separate
                // confirm step.
                dialog.setCallback(new PickerFragment.Callback() {
                    @Override
                    public void onClickItem(int position) {
                        putDataTimeInterval(position);
                    }

                    @Override
                    public void onClickDone(int position) {

                    }
                });
                break;
            case R.id.reminder_pill_name_layout:

                // Pill-name editor; on save, the name updates both the pill label and the reminder
                // preview.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                final EditText edtText = new EditText(getContext());

                builder.setView(edtText);
                if (!TextUtils.isEmpty(mPillName)) {
                    edtText.setText(mPillName);
                } else {
                    edtText.setText("");

                }
                builder.setTitle(getResources().getString(R.string.your_bill_name));
                builder.setMessage(getResources().getString(R.string.please_enter_your_name));
                edtText.setHint(getResources().getString(R.string.enter_your_name));

                builder.setPositiveButton(getResources().getString(R.string.save), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // Input is trimmed, so whitespace-only input counts as empty.
                        String name = edtText.getText().toString().trim();
                        if (!TextUtils.isEmpty(name)) {
                            mPillName = name;
                            // With custom reminder text the preview is text plus a space plus the
                            // name; for example "Time for" and "my pill" give "Time for my pill".
                            if (!TextUtils.isEmpty(mReminderText)) {
                                txtReminderText.setText(mReminderText + " " + mPillName);
                            } else {
                                txtReminderText.setText(getResources().getString(R.string.active_reminder8, mPillName));
                            }
                            txtPillName.setText(mPillName);
                        } else {
                            // Empty input stores null, not an empty string; the pill label shows
                            // active_reminder7, the preview uses the generic pill word, and Next
                            // or Back then writes null under "pillname".
                            mPillName = null;
                            txtPillName.setText(getResources().getString(R.string.active_reminder7));
                            txtReminderText.setText(getResources().getString(R.string.active_reminder8, getResources().getString(R.string.pill)));
                        }
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
                break;
            case R.id.reminder_pill_text_layout:

                AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
                // Kept in a field because the positive-button listener below reads its text after
                // the dialog closes.
                edtTextPillText = new EditText(getContext());
                builder1.setView(edtTextPillText);
                if (!TextUtils.isEmpty(mReminderText)) {
                    edtTextPillText.setText(mReminderText);
                } else {
                    edtTextPillText.setText("");
                }
                edtTextPillText.setHint(getResources().getString(R.string.reminder_text));
                builder1.setView(edtTextPillText);
                builder1.setTitle(getResources().getString(R.string.pill_reminder));
                builder1.setMessage(getResources().getString(R.string.reminder_text));
                builder1.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                builder1.setPositiveButton(getResources().getString(R.string.save), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String text = edtTextPillText.getText().toString().trim();
                        // Non-empty text replaces mReminderText and is shown followed by the pill
                        // name, or by the pill word when there is no name.
                        if (!TextUtils.isEmpty(text)) {
                            mReminderText = text;
                            if (TextUtils.isEmpty(mPillName)) {
                                txtReminderText.setText(mReminderText + " " + getResources().getString(R.string.pill));
                            } else {
                                txtReminderText.setText(mReminderText + " " + mPillName);
                            }
                        } else if (TextUtils.isEmpty(mPillName)) {
                            txtReminderText.setText(getResources().getString(R.string.active_reminder8, getResources().getString(R.string.pill)));

                        } else {
                            txtReminderText.setText(getResources().getString(R.string.active_reminder8, mPillName));
                        }
                        dialog.dismiss();

                    }
                });
                AlertDialog alert1 = builder1.create();
                alert1.show();
                break;

            // Writes every field back under the keys read in onCreateView. It then hands the same
            // Bundle to the congratulation step, swaps that step into the child container, and
            // registers it with the activity, which must be a SetUpTourActivity for the cast to
            // hold.
            case R.id.btn_active_next: {
                bundleS.putInt("misspillwindow", mMissedPillWindow);
                bundleS.putString("BlisterType", mBlisterType);
                bundleS.putInt("currentdaycycle", mCurrentDay);
                bundleS.putInt("yourage", mYourAge);
                bundleS.putInt("lengthperiod", mLengthMenstruation);
                bundleS.putBoolean("switchactive", mCheckSwitch);
                bundleS.putInt("intervalreminder", mInterval);
                bundleS.putString("pillname", mPillName);
                bundleS.putString("remindertext", mReminderText);
                bundleS.putInt("sound", mSound);
                bundleS.putString("remindertime", mReminderTime);
                bundleS.putString("accesscode", mAccessCode);
                CongratulationFragmentSetup congratulationfragment = new CongratulationFragmentSetup();
                congratulationfragment.setArguments(bundleS);
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, congratulationfragment).commit();
                ((SetUpTourActivity) getActivity()).pushFragment(congratulationfragment);
            }
            break;
            // Back stores only the reminder settings and access code; the earlier-step values are
            // already in the Bundle under their own keys. It then defers to the activity's back
            // handling.
            case R.id.btn_active_back:
                bundleS.putBoolean("switchactive", mCheckSwitch);
                bundleS.putInt("intervalreminder", mInterval);
                bundleS.putString("pillname", mPillName);
                bundleS.putString("remindertext", mReminderText);
                bundleS.putInt("sound", mSound);
                bundleS.putString("remindertime", mReminderTime);
                bundleS.putString("accesscode", mAccessCode);
                getActivity().onBackPressed();
                break;
            case R.id.active_sound_layout:
                // The sound picker opens on the current mSound row with isPreselect set; tapping a
                // row previews the sound, and Done commits it.
                PickerFragment dialog1 = new PickerFragment();
                Bundle bundleSound = new Bundle();
                bundleSound.putStringArray("data", getResources().getStringArray(R.array.sound_string));
                bundleSound.putInt("index", mSound);
                bundleSound.putString("title", getResources().getString(R.string.sound_pref_title));
                bundleSound.putBoolean("isPreselect", true);
                dialog1.setArguments(bundleSound);
                dialog1.show(getChildFragmentManager(), PickerFragment.class.getSimpleName());

                dialog1.setCallback(new PickerFragment.Callback() {
                    @Override
                    public void onClickItem(int position) {
                        // Maps the picker row to a raw resource name; row 0 and any row not listed
                        // keep "sparrow".
                        String sound = "sparrow";
                        switch (position) {
                            case 1:
                                sound = "alarm";
                                break;
                            case 2:
                                sound = "baby";
                                break;

                            case 3:
                                sound = "chimes";
                                break;
                            case 4:
                                sound = "doorbell";
                                break;
                            case 5:
                                sound = "marimba";
                                break;
                            case 6:
                                sound = "cute";
                                break;
                            case 7:
                                sound = "warm";
                                break;

                        }
                        // Resolves the raw resource id by name and builds an android.resource URI
                        // of the form package/id for the player.
                        int resId = getResources().getIdentifier(sound, "raw", getActivity().getBaseContext().getPackageName());
                        url_sound = Uri.parse("android.resource://" + getActivity().getBaseContext().getPackageName() + "/"
                                + resId);
                        try {
                            // reset returns the reused player to its idle state, which
                            // setDataSource requires after an earlier preview.
                            mp.reset();
                            mp.setDataSource(getActivity(), url_sound);
                            mp.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer player) {
                                mp.start();
                            }
                        });
                    }

                    @Override
                    public void onClickDone(int position) {
                        // Done is the only path that commits the sound choice; a preview that is
                        // still playing is stopped so it does not continue after the picker
                        // closes.
                        putDataSound(position);
                        if (mp.isPlaying()) {
                            mp.stop();
                        }
                    }
                });
                break;
        }
    }

    /**
     * position must be a valid index into sound_string, or the array access throws.
     */
    private void putDataSound(int position) {
        // The position is stored directly; it is the same value passed as the picker's preselected
        // index and written under "sound".
        mSound = position;
        String[] arrSound = getResources().getStringArray(R.array.sound_string);
        txtSoundText.setText(arrSound[position]);
    }

    /**
     * Inverse of the onCreateView lookup: position 0, 1 and 2 give 30, 60 and 120 minutes, so
     * position 1 stores 60 and shows the second time_string label.
     */
    private void putDataTimeInterval(int position) {
        switch (position) {
            case 0:
                mInterval = 30;
                break;
            case 1:
                mInterval = 60;
                break;
            case 2:
                mInterval = 120;
                break;
            default:
                mInterval = 0;
                break;
        }
        String[] arrModeTime = getResources().getStringArray(R.array.time_string);
        txtReminderInterval.setText(arrModeTime[position]);
    }

    @Override
    public void onDestroyView() {
        // The player is released and set to null so that this guarded release cannot run twice on
        // it; onCreateView creates a fresh one when the view is rebuilt.
        super.onDestroyView();
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }


}
