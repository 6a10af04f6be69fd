/*
 * Fills PillReminderFragment's toolbar title and back row fields from its inflated view and
 * empties them on unbind, which can succeed only once per binding object.
 */
package bayer.pillreminder.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bayer.ph.pillreminderhk.R;

public class PillReminderFragment_ViewBinding implements Unbinder {
  private PillReminderFragment target;

  public PillReminderFragment_ViewBinding(PillReminderFragment target, View source) {
    this.target = target;

    target.mSettingToolbarTitle = Utils.findRequiredViewAsType(source, R.id.setting_toolbar_title, "field 'mSettingToolbarTitle'", TextView.class);
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBackLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PillReminderFragment target = this.target;
    // The local copy lets the holder be cleared first while the fields below stay reachable for
    // nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingToolbarTitle = null;
    target.mBackLayout = null;
  }
}
