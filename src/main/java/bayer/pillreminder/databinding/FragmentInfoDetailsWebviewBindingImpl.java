/*
 * Sizes the toolbar, its title and one more text view of a web-view details layout through static
 * adapter methods instead of bound data. The public constructor lets mapBindings fill a 7-slot
 * array. The private constructor passes the typed views to the superclass, clears the tags on the
 * four tagged views and marks everything dirty. executeBindings snapshots and clears the dirty
 * flag under the lock. When bit 0x1 was set, it calls the layout, margin and text-size adapters
 * with fixed values.
 */
package bayer.pillreminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

/**
 * Binding for fragment_info_details_webview. It has no variables, so it only applies the fixed
 * toolbar sizing of fragment_info_details once per invalidation.
 */
public class FragmentInfoDetailsWebviewBindingImpl extends FragmentInfoDetailsWebviewBinding  {

    /**
     * Null: no other bound layouts are included in this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 hold views found by id, slots 0 to 3 views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.logo_in_webview, 5);
        sViewsWithIds.put(R.id.info_detail_webview, 6);
    }
    /**
     * Root RelativeLayout from slot 0, held here because no superclass field takes it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view from slot 2, kept only so executeBindings can set its text size.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentInfoDetailsWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, one above the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInfoDetailsWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order: web view, toolbar, text view, back
        // container, logo image; a wrong slot either fails the cast or puts the wrong view in a
        // field.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // These superclass fields were filled from the arguments above; clearing their tags, and
        // those of slots 0 and 2 below, removes the binding tags the layout set for mapBindings.
        this.infoDetailsToolbar.setTag(null);
        this.infoDetailsToolbarTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the adapters run on the first pass.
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
        // Copied and cleared under the lock, so an invalidateAll arriving during the adapter calls
        // sets the bit again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only flag bit, so after construction or invalidateAll all five calls run
        // together, and a pass with flags 0 calls nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            bayer.pillreminder.base.databinding.bindingadapter.LayoutBindingAdapter.setScreenHeight(this.infoDetailsToolbar, 9.0d);
            // The title gets three more calls (margin, text size, width); the slot 2 text view
            // gets only the text size, with the same 2.3 value.
            bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginLeft(this.infoDetailsToolbarTitle, 2.0d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.infoDetailsToolbarTitle, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.LayoutBindingAdapter.setScreenWidth(this.infoDetailsToolbarTitle, 60.0d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.mboundView2, 2.3d);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
