/*
 * Binds SettingsFragment's toolbar title, back row and list from the inflated view, then clears
 * all three on unbind. Unlike the other settings screens, the back row field here is named
 * mLlBack.
 */
package bayer.pillreminder.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bayer.ph.pillreminderhk.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.mSettingToolbarTitle = Utils.findRequiredViewAsType(source, R.id.setting_toolbar_title, "field 'mSettingToolbarTitle'", TextView.class);
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    // The list is found by the platform id android.R.id.list rather than an app resource id, so
    // the layout must give its ListView that id or construction throws.
    target.mListView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingToolbarTitle = null;
    target.mLlBack = null;
    target.mListView = null;
  }
}
