/*
 * Copies the toolbar title and back row of an inflated fragment view into BackupFragment's fields
 * and later drops them, so the constructor must run before those fields are read.
 */
package bayer.pillreminder.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bayer.ph.pillreminderhk.R;

public class BackupFragment_ViewBinding implements Unbinder {
  private BackupFragment target;

  public BackupFragment_ViewBinding(BackupFragment target, View source) {
    this.target = target;

    target.mSettingToolbarTitle = Utils.findRequiredViewAsType(source, R.id.setting_toolbar_title, "field 'mSettingToolbarTitle'", TextView.class);
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBackLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BackupFragment target = this.target;
    // A second unbind finds the holder already nulled and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingToolbarTitle = null;
    target.mBackLayout = null;
  }
}
