/*
 * Binds CityFragment's back row and toolbar title from the inflated view and clears them on
 * unbind; here the title field is named mTxtTitle but reads the same toolbar id as the other
 * settings fragments.
 */
package bayer.pillreminder.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bayer.ph.pillreminderhk.R;

public class CityFragment_ViewBinding implements Unbinder {
  private CityFragment target;

  public CityFragment_ViewBinding(CityFragment target, View source) {
    this.target = target;

    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBackLayout'", LinearLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.setting_toolbar_title, "field 'mTxtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the holder before clearing the fields makes any later unbind fail fast.
    this.target = null;

    target.mBackLayout = null;
    target.mTxtTitle = null;
  }
}
