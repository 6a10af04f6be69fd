package bayer.pillreminder.setuptour;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A 24-hour time picker opened at the arguments "hour" and "minute". Confirming hands the chosen
 * time to the listener set with {@link #setListener(TimePickerDialog.OnTimeSetListener)}.
 */
public class CustomTimePickerDialog extends DialogFragment {

    private TimePickerDialog.OnTimeSetListener mListener;

    public void setListener(TimePickerDialog.OnTimeSetListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new TimePickerDialog(requireContext(), (view, hourOfDay, minute) -> {
            if (mListener != null) {
                mListener.onTimeSet(view, hourOfDay, minute);
            }
        }, args.getInt("hour"), args.getInt("minute"), true);
    }
}
