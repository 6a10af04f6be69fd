/*
 * Binds DoctorReminderFragment's toolbar title and back row from the inflated view in the
 * constructor and releases them in unbind, after which reading them yields null.
 */
package bayer.pillreminder.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bayer.ph.pillreminderhk.R;

public class DoctorReminderFragment_ViewBinding implements Unbinder {
  private DoctorReminderFragment target;

  public DoctorReminderFragment_ViewBinding(DoctorReminderFragment target, View source) {
    this.target = target;

    target.mSettingToolbarTitle = Utils.findRequiredViewAsType(source, R.id.setting_toolbar_title, "field 'mSettingToolbarTitle'", TextView.class);
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBackLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DoctorReminderFragment target = this.target;
    // Guards against double release: the holder is nulled on the first call, so a repeat call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingToolbarTitle = null;
    target.mBackLayout = null;
  }
}
