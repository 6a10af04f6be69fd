/*
 * Shows a Message as a title, an optional text and one tappable row per choice, and passes the
 * tapped row's position to the Callback. The Message and the Callback come from the setters and
 * are not kept in the fragment arguments. clone returns a new fragment that holds the same two
 * references. A dialog that has no message, such as one the system recreated, dismisses itself.
 */
package bayer.pillreminder.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bayer.ph.pillreminderhk.R;

/**
 * Shows a {@link Message} with one row per choice and reports the tapped position to the
 * callback, which closes the dialog itself. Used as a prototype: callers show clones.
 */
public class MessageDialog extends DialogFragment {

    public static final String TAG_NAME = "MessageDialog";

    public interface Callback {
        void onMessageItemClick(int position);
    }

    private Message mMessage;
    private Callback mCallback;

    public void setMessage(Message message) {
        mMessage = message;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * A new, unattached dialog with the same message and callback.
     */
    @Override
    public Object clone() {
        // The copy shares the same Message and Callback objects, and none of this instance's
        // fragment state is carried over.
        MessageDialog dialog = new MessageDialog();
        dialog.mMessage = mMessage;
        dialog.mCallback = mCallback;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated by the system has lost its message and callback.
        if (mMessage == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // Without a message, the empty layout is returned while the dismissal started in onCreate
        // completes.
        if (mMessage == null) {
            return view;
        }
        TextView title = view.findViewById(R.id.tv_message_title);
        TextView text = view.findViewById(R.id.tv_message_text);
        LinearLayout items = view.findViewById(R.id.ll_message_items);
        title.setText(mMessage.getTitle());
        // A null text sets its view to GONE, so a message with only a title leaves no empty space.
        if (mMessage.getText() == null) {
            text.setVisibility(View.GONE);
        } else {
            text.setText(mMessage.getText());
        }
        String[] choices = mMessage.getItems();
        for (int i = 0; i < choices.length; i++) {
            // The row is inflated against the items container without attaching, so it gets that
            // container's layout params, and is added below.
            TextView row = (TextView) inflater.inflate(R.layout.row_message, items, false);
            row.setText(choices[i]);
            // The index is copied to a final local for the lambda; positions follow the order of
            // the Message's items, which the callers' callbacks rely on.
            final int position = i;
            row.setOnClickListener(v -> {
                // The callback decides whether to dismiss; with no callback, a tap simply closes
                // the dialog.
                if (mCallback != null) {
                    mCallback.onMessageItemClick(position);
                } else {
                    dismiss();
                }
            });
            items.addView(row);
        }
        return view;
    }
}
