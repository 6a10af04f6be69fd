/*
 * Gives a CustomSwitchPreference its SwitchButton, found by id in the source view; a missing or
 * mistyped view throws. unbind nulls the field and the target reference, so a repeated unbind
 * throws.
 */
package bayer.pillreminder.preference;

import android.view.View;

import bayer.pillreminder.calendar.calendarview.SwitchButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bayer.ph.pillreminderhk.R;

public class CustomSwitchPreference_ViewBinding implements Unbinder {
  private CustomSwitchPreference target;

  public CustomSwitchPreference_ViewBinding(CustomSwitchPreference target, View source) {
    this.target = target;

    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    CustomSwitchPreference target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchButton = null;
  }
}
