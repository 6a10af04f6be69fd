/*
 * Attaches PackageSizeFragment's toolbar title and back row, looked up by id in the inflated view,
 * to the fragment and detaches them again on unbind.
 */
package bayer.pillreminder.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bayer.ph.pillreminderhk.R;

public class PackageSizeFragment_ViewBinding implements Unbinder {
  private PackageSizeFragment target;

  public PackageSizeFragment_ViewBinding(PackageSizeFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is not found in source or the view cannot
    // be cast to the requested class.
    target.mSettingToolbarTitle = Utils.findRequiredViewAsType(source, R.id.setting_toolbar_title, "field 'mSettingToolbarTitle'", TextView.class);
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBackLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PackageSizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingToolbarTitle = null;
    target.mBackLayout = null;
  }
}
