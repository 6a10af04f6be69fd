/*
 * Concrete binding for the power-utils dialog. Its constructor maps the root and four child views
 * by id into a five-slot array and passes them to the abstract parent by slot. It has no variables
 * or observed fields, so the dirty flag only records that a rebind is outstanding, and
 * executeBindings clears it without touching any view.
 */
package bayer.pillreminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

public class DialogPowerUtilsBindingImpl extends DialogPowerUtilsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();


  static {
    // Slot numbers here must match the casts in the private constructor; for example,
    // dontShowAgain at slot 4 is cast to AppCompatCheckBox.
    sViewsWithIds.put(R.id.imageView,1);
    sViewsWithIds.put(R.id.titleTV,2);
    sViewsWithIds.put(R.id.textTV,3);
    sViewsWithIds.put(R.id.dontShowAgain,4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts at -1 so every bit reads dirty until invalidateAll narrows the flags to the single bit
   * in use.
   */
  private long mDirtyFlags = -1L;
  public DialogPowerUtilsBindingImpl(@NonNull DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogPowerUtilsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always reports no change; the constructor registers zero local fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
