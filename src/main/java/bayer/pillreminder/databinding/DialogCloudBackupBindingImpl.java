/*
 * Concrete binding for the cloud backup dialog. It looks up the root and the two text views and
 * keeps the dirty-flag bookkeeping the library expects, but has no expressions to evaluate. A
 * rebind only clears the flag, so hasPendingBindings reports true from construction until the
 * first executeBindings runs.
 */
package bayer.pillreminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

public class DialogCloudBackupBindingImpl extends DialogCloudBackupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();


  static {
    // Maps view ids to array slots; slot 0 is the root, which the constructor casts to
    // ConstraintLayout.
    sViewsWithIds.put(R.id.titleTV,1);
    sViewsWithIds.put(R.id.textTV,2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;
  public DialogCloudBackupBindingImpl(@NonNull DataBindingComponent bindingComponent, View root) {
    // The size 3 covers slots 0, 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogCloudBackupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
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
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is applied; resetting the flags is all that marks the pending rebind as done.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
