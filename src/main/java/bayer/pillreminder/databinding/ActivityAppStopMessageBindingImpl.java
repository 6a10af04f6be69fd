/*
 * Concrete binding for the app-stop message layout. It collects the layout's views into an indexed
 * array, hands them to the abstract parent, and on each rebind applies height-based text sizes to
 * the toolbar title and the back label. A single dirty bit, guarded by the instance lock, tells
 * executeBindings whether that work is pending; invalidateAll sets the bit and asks the library to
 * schedule a rebind.
 */
package bayer.pillreminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter;

import com.bayer.ph.pillreminderhk.R;

public class ActivityAppStopMessageBindingImpl extends ActivityAppStopMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();


  static {
    // Each id maps to a slot in the bindings array. Slots 0 to 2 are not listed here; the
    // constructor reads them as the root, txtAppBack and settingToolbarTitle.
    sViewsWithIds.put(R.id.setting_toolbar,3);
    sViewsWithIds.put(R.id.ll_back,4);
    sViewsWithIds.put(R.id.active_title_setup,5);
    sViewsWithIds.put(R.id.text_welcome,6);
    sViewsWithIds.put(R.id.guideline_frame,7);
    sViewsWithIds.put(R.id.fragment_container,8);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;
  public ActivityAppStopMessageBindingImpl(@NonNull DataBindingComponent bindingComponent,
      View root) {
    // The count 9 sizes the array to cover slots 0 through 8, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityAppStopMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (FrameLayout) bindings[8]
        , (Guideline) bindings[7]
        , (LinearLayout) bindings[4]
        , (Toolbar) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.settingToolbarTitle.setTag(null);
    this.txtAppBack.setTag(null);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so an invalidation that arrives during the
    // text-size calls marks a fresh rebind rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
      // Sizes are given relative to screen height, 2.5 for the title and 2.3 for the back label,
      // and are applied only when the dirty bit is set.
      TextBindingAdapter.setScreenTextSizeOnHeight(this.settingToolbarTitle, 2.5d);
      TextBindingAdapter.setScreenTextSizeOnHeight(this.txtAppBack, 2.3d);
    }
  }

}
