/*
 * Collects the views of a layout rooted in a ConstraintLayout into typed superclass fields, with
 * no expressions to evaluate. The public constructor has mapBindings fill a 15-slot array from the
 * id map. The private constructor casts the slots into the superclass, keeps the root and marks
 * the binding dirty. invalidateAll, hasPendingBindings and executeBindings share one dirty flag,
 * each reading or writing it under the instance lock. A pass only resets that flag to zero, so
 * every view keeps what the layout file gave it.
 */
package bayer.pillreminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

/**
 * Holds only the root view itself; the fourteen other views are passed to the superclass and live
 * there.
 */
public class EditYourCircleLayoutBindingImpl extends EditYourCircleLayoutBinding {
  /**
   * Null because no other bound layouts are included, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();


  static {
    // Every view is found by id in slots 1 to 14; slot 0 is the root.
    sViewsWithIds.put(R.id.text_welcome,1);
    sViewsWithIds.put(R.id.active_reminder_layout,2);
    sViewsWithIds.put(R.id.edit_pill_cycle,3);
    sViewsWithIds.put(R.id.txt_current_day_edit,4);
    sViewsWithIds.put(R.id.line_details_fine,5);
    sViewsWithIds.put(R.id.length_day_cycle,6);
    sViewsWithIds.put(R.id.txt_length_period,7);
    sViewsWithIds.put(R.id.txt_length_period_edit,8);
    sViewsWithIds.put(R.id.line_details2,9);
    sViewsWithIds.put(R.id.guideline_frame,10);
    sViewsWithIds.put(R.id.container_button,11);
    sViewsWithIds.put(R.id.btn_edit_back,12);
    sViewsWithIds.put(R.id.btn_edit_next,13);
    sViewsWithIds.put(R.id.fragment_container,14);
  }
  /**
   * Slot 0 of the bindings array, kept here because no superclass field takes the root.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit 0x1,
   * and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;
  public EditYourCircleLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      View root) {
    // 15 is the array length, one more than the highest slot, 14; a slot above 14 in the map would
    // not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private EditYourCircleLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order (alphabetical field order), each index the
    // slot of its view in the map above.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (RelativeLayout) bindings[11]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[14]
        , (Guideline) bindings[10]
        , (RelativeLayout) bindings[6]
        , (View) bindings[9]
        , (View) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    // Clearing the root's tag removes the binding tag mapBindings read, and setRootTag then
    // records this binding on the root view.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a first pass runs even though nothing is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Written under the lock so a concurrent hasPendingBindings or executeBindings sees either the
    // old or the new value, never a torn one.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until the next executeBindings: flags 0x1 give
      // true, 0 gives false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so the value is dropped and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a local field count of 0, so nothing is observed and no change ever
    // asks for a rebind.
    return false;
  }

  /**
   * The layout has no expressions, so a pass only clears the dirty flags.
   */
  @Override
  protected void executeBindings() {
    // Taken under the same lock invalidateAll uses, so a concurrent invalidation either lands
    // before the clear or survives it for the next pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
