/*
 * Shows a time picker in a dialog with no title and a transparent window background, and passes
 * the chosen hour and minute to a caller-supplied listener only when Done is pressed. Callers set
 * the start time through the "Hour" and "Minute" arguments, which are read when the view is
 * created. They register the listener with setOnTimeChangeListener.
 */
package bayer.pillreminder.preference;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import bayer.pillreminder.databinding.FragmentPreferenceTimeBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bayer.ph.pillreminderhk.R;

public class TimeFragment extends DialogFragment {
    @BindView(R.id.time_picker)
    TimePicker mTimePicker;
    @BindView(R.id.btnDone)
    TextView mBtnDone;
    @BindView(R.id.btnCancel)
    TextView mBtnCancel;

    /**
     * Must be set before Done is pressed, because onTimeChanged calls it without a null check.
     */
    TimePicker.OnTimeChangedListener onTimeChangedListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // hide the title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // make the background transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    public void setOnTimeChangeListener(TimePicker.OnTimeChangedListener onTimeChangedListener) {
        this.onTimeChangedListener = onTimeChangedListener;
    }

    /**
     * Needs the bound picker, so it works only after onCreateView has run. From API 23 it uses
     * setHour and setMinute; older versions use the deprecated setCurrentHour and
     * setCurrentMinute.
     */
    public void setValueTimePicker(int hour, int minute) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                mTimePicker.setHour(hour);
                mTimePicker.setMinute(minute);
            }
            else
            {
                mTimePicker.setCurrentHour(hour);
                mTimePicker.setCurrentMinute(minute);
            }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPreferenceTimeBinding binding
                = DataBindingUtil.inflate(inflater, R.layout.fragment_preference_time, container, false);
        View view = binding.getRoot();
        // Binding must come before setValueTimePicker, which writes into mTimePicker. The
        // arguments bundle must exist, and a missing key reads as 0, giving 00:00.
        ButterKnife.bind(this, view);
        setValueTimePicker(getArguments().getInt("Hour"), getArguments().getInt("Minute"));
        mBtnDone.setOnClickListener(v -> {
            onTimeChanged(mTimePicker);
            this.dismiss();

        });

        mBtnCancel.setOnClickListener(v -> {
            this.dismiss();
        });

        return view;
    }

    /**
     * Reports the picker's values at the moment Done is pressed rather than tracking each change,
     * so turning the picker without pressing Done never reaches the listener.
     */
    private void onTimeChanged(TimePicker timePicker) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onTimeChangedListener.onTimeChanged(timePicker, timePicker.getHour(), timePicker.getMinute());
        } else {
            onTimeChangedListener.onTimeChanged(timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        }
    }
}
