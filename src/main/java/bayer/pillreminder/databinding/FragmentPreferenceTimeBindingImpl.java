/*
 * Builds the binding for the time-preference layout. mapBindings fills four slots from the id map;
 * the picker and both buttons go to the superclass, and the root LinearLayout stays here. With no
 * expressions or variables, the dirty flag is only set by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reports which of the two ran last.
 */
package bayer.pillreminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

public class FragmentPreferenceTimeBindingImpl extends FragmentPreferenceTimeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();


  static {
    // Slot 0 is the root; slots 1 to 3 are found by id.
    sViewsWithIds.put(R.id.time_picker,1);
    sViewsWithIds.put(R.id.btnCancel,2);
    sViewsWithIds.put(R.id.btnDone,3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts at -1, all bits set; the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;
  public FragmentPreferenceTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array length: the root in slot 0 plus three views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentPreferenceTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass order is cancel, done, picker, so slots 2, 3 and 1 are passed in that order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TimePicker) bindings[1]
        );
    // The root's binding tag is cleared, and setRootTag records this binding on it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True between invalidateAll and the next executeBindings, false after it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing to store; true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The layout has no expressions, so a pass only clears the dirty flags.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
