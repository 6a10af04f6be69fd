package bayer.pillreminder.preference;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bayer.ph.pillreminderhk.R;

/**
 * A list picker. Arguments: "data" (String[] rows), "index" (the row checked on opening), "title"
 * and the optional "isPreselect". Each tap reports {@link Callback#onClickItem(int)}; without
 * isPreselect the tap is the choice and closes the picker, with it a tap only preselects the row
 * (e.g. to preview a sound) and Done confirms. Done reports {@link Callback#onClickDone(int)}
 * with the selected row.
 */
public class PickerFragment extends DialogFragment {

    public interface Callback {
        void onClickItem(int position);

        void onClickDone(int position);
    }

    private Callback mCallback;
    private int mSelected;

    /**
     * Callers set the callback after show(), so it is read only when a row or Done is tapped.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String[] data = args.getStringArray("data");
        boolean isPreselect = args.getBoolean("isPreselect", false);
        mSelected = args.getInt("index", 0);

        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setSingleChoiceItems(data, mSelected, (dialog, which) -> {
                    mSelected = which;
                    if (mCallback != null) {
                        mCallback.onClickItem(which);
                    }
                    if (!isPreselect) {
                        dismiss();
                    }
                })
                .setPositiveButton(R.string.done, (dialog, which) -> {
                    if (mCallback != null) {
                        mCallback.onClickDone(mSelected);
                    }
                })
                .create();
    }
}
