/*
 * Creates the concrete binding for the fragment_info_details layout and applies fixed,
 * screen-relative sizing to its toolbar and text. The public constructor has mapBindings fill a
 * 21-slot array from the layout. The private constructor passes those views to
 * FragmentInfoDetailsBinding in parameter order, keeps the root and one unnamed text view, and
 * then calls invalidateAll. That sets the single dirty bit and requests a rebind, after which
 * executeBindings clears the bit and sends literal values through the layout, margin and text
 * binding adapters. With no variables or observed fields, later passes run only after another
 * invalidateAll.
 */
package bayer.pillreminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

public class FragmentInfoDetailsBindingImpl extends FragmentInfoDetailsBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go into slots 16 to 20, while slots 0 to 15 hold views tagged for binding
     * in the layout. The largest slot, 20, is why an array size of 21 is passed below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 16);
        sViewsWithIds.put(R.id.imgView, 17);
        sViewsWithIds.put(R.id.layout_genearal, 18);
        sViewsWithIds.put(R.id.layoutInfoDetailsRelated1, 19);
        sViewsWithIds.put(R.id.layoutInfoDetailsRelated2, 20);
    }
    /**
     * The root (slot 0) and the text view in slot 2 have no public field in the superclass, so
     * they are held here for tag clearing and sizing.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * A view of the wrong type in any slot makes the matching cast in the private constructor
     * throw ClassCastException; a slot mapBindings did not fill arrives as null.
     */
    public FragmentInfoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. For example, bindings[17]
     * from the imgView id comes first as the ImageView, and bindings[16] from ll_back becomes
     * llBack. A local field count of 0 means nothing is observed.
     */
    private FragmentInfoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that let mapBindings locate these views, since each view is now held in
        // a field.
        this.infoDetailsToolbar.setTag(null);
        this.infoDetailsToolbarTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvInfoDetailsBody.setTag(null);
        this.tvInfoDetailsBody2WithLink.setTag(null);
        this.tvInfoDetailsBodyWithLink.setTag(null);
        this.tvInfoDetailsRelated.setTag(null);
        this.tvInfoDetailsRelated1.setTag(null);
        this.tvInfoDetailsRelated2.setTag(null);
        this.tvInfoDetailsSource.setTag(null);
        this.tvInfoDetailsTitle.setTag(null);
        this.tvInfoDetailsTitleLine2.setTag(null);
        this.tvInfoDetailsTitleLine3.setTag(null);
        this.tvLmrNumber.setTag(null);
        this.tvSubHeading.setTag(null);
        // setRootTag records this binding on the root. invalidateAll comes after every field is
        // set, because the rebind it requests reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag. It is set under the lock, then requestRebind schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so nothing is stored and every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields there are no cases, and false means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Flags are read and zeroed together under the lock. An invalidateAll during the pass
     * therefore sets bit 0 again and triggers a later pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass and after each invalidateAll. Every argument is a literal, so
        // each run applies the same values, for example 9.0 for the toolbar and, for its title,
        // margin 2.0, text 2.3 and width 60.0.
        if ((dirtyFlags & 0x1L) != 0) {
            bayer.pillreminder.base.databinding.bindingadapter.LayoutBindingAdapter.setScreenHeight(this.infoDetailsToolbar, 9.0d);
            bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginLeft(this.infoDetailsToolbarTitle, 2.0d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.infoDetailsToolbarTitle, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.LayoutBindingAdapter.setScreenWidth(this.infoDetailsToolbarTitle, 60.0d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.mboundView2, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoDetailsBody, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoDetailsBody2WithLink, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoDetailsBodyWithLink, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoDetailsRelated, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoDetailsRelated1, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoDetailsRelated2, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoDetailsSource, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoDetailsTitle, 2.5d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoDetailsTitleLine2, 2.5d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoDetailsTitleLine3, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvLmrNumber, 2.3d);
            // tvSubHeading gets 2.8, the largest text value in this pass, against 2.5 for the
            // first two title lines and 2.3 for the rest.
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvSubHeading, 2.8d);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
