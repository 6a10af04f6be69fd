/*
 * Fills TimeFragment's Done button, Cancel button and time picker fields by id from the given
 * view, throwing if any of them is missing or of the wrong type. unbind nulls all three fields and
 * the target, and a second unbind throws because the target is already gone.
 */
package bayer.pillreminder.preference;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bayer.ph.pillreminderhk.R;

public class TimeFragment_ViewBinding implements Unbinder {
  private TimeFragment target;

  public TimeFragment_ViewBinding(TimeFragment target, View source) {
    this.target = target;

    target.mBtnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'mBtnDone'", TextView.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'mBtnCancel'", TextView.class);
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'mTimePicker'", TimePicker.class);
  }

  @Override
  public void unbind() {
    TimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDone = null;
    target.mBtnCancel = null;
    target.mTimePicker = null;
  }
}
