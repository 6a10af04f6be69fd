/*
 * Connects a CustomIntervalAppointmentsPreference to its RadioGroup. The constructor finds the
 * view by id in the given source and assigns it, throwing if the view is absent or of another
 * type. unbind clears both references, and a second call throws.
 */
package bayer.pillreminder.preference;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bayer.ph.pillreminderhk.R;

public class CustomIntervalAppointmentsPreference_ViewBinding implements Unbinder {
  private CustomIntervalAppointmentsPreference target;

  public CustomIntervalAppointmentsPreference_ViewBinding(
      CustomIntervalAppointmentsPreference target, View source) {
    this.target = target;

    target.radGroup = Utils.findRequiredViewAsType(source, R.id.rad_group_interval_preference, "field 'radGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    CustomIntervalAppointmentsPreference target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radGroup = null;
  }
}
