/*
 * Fills CustomPreferenceInputLocation's edtLocation with the EditText found by id in the source
 * view, throwing if it is missing or of another type. unbind clears that field and the target, and
 * calling it again throws.
 */
package bayer.pillreminder.preference;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bayer.ph.pillreminderhk.R;

public class CustomPreferenceInputLocation_ViewBinding implements Unbinder {
  private CustomPreferenceInputLocation target;

  public CustomPreferenceInputLocation_ViewBinding(CustomPreferenceInputLocation target,
      View source) {
    this.target = target;

    target.edtLocation = Utils.findRequiredViewAsType(source, R.id.edtLocation, "field 'edtLocation'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomPreferenceInputLocation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtLocation = null;
  }
}
