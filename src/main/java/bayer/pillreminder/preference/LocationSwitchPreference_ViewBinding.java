/*
 * Gives a LocationSwitchPreference its SwitchButton by looking up the id in the source view, which
 * throws if the view is missing or mistyped. unbind releases both references, and it can succeed
 * only once.
 */
package bayer.pillreminder.preference;

import android.view.View;

import bayer.pillreminder.calendar.calendarview.SwitchButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bayer.ph.pillreminderhk.R;

public class LocationSwitchPreference_ViewBinding implements Unbinder {
  private LocationSwitchPreference target;

  public LocationSwitchPreference_ViewBinding(LocationSwitchPreference target, View source) {
    this.target = target;

    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    LocationSwitchPreference target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchButton = null;
  }
}
