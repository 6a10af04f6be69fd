/*
 * Wires BuyNewPillFragment's toolbar title and back row from its inflated view, then clears both
 * references on unbind, which may be called once per binding.
 */
package bayer.pillreminder.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bayer.ph.pillreminderhk.R;

public class BuyNewPillFragment_ViewBinding implements Unbinder {
  private BuyNewPillFragment target;

  public BuyNewPillFragment_ViewBinding(BuyNewPillFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException quoting the field text if the id is absent from
    // source or the view is not of the requested class.
    target.mSettingToolbarTitle = Utils.findRequiredViewAsType(source, R.id.setting_toolbar_title, "field 'mSettingToolbarTitle'", TextView.class);
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBackLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyNewPillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingToolbarTitle = null;
    target.mBackLayout = null;
  }
}
