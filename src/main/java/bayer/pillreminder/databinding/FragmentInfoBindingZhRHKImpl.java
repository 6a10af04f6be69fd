/*
 * Builds the view binding for one variant of the info screen layout and applies fixed,
 * screen-relative sizing to its toolbar and text rows. The public constructor has
 * ViewDataBinding.mapBindings collect the layout's views into a 43-slot array. The private
 * constructor hands those slots to the FragmentInfoBinding superclass and keeps five unnamed views
 * itself. It ends with invalidateAll, which marks the single dirty bit and requests a rebind;
 * executeBindings then consumes that bit and pushes literal values through the project's layout,
 * margin, padding and text binding adapters. No variables or observed fields feed the pass, so
 * afterwards only another invalidateAll marks the binding dirty again.
 */
package bayer.pillreminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

/**
 * Adds to FragmentInfoBinding only private holders for views that have no public field, plus the
 * sizing pass over all of them.
 */
public class FragmentInfoBindingZhRHKImpl extends FragmentInfoBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings receives null here and walks only this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to the array slot where mapBindings stores that view. These views are
     * found by id, which yields slots 21 to 42; slots 0 to 20 are absent from this map and are
     * filled from views tagged for binding in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutInfoMain, 21);
        sViewsWithIds.put(R.id.glossary_cate, 22);
        sViewsWithIds.put(R.id.glossary_cate_ic_next, 23);
        sViewsWithIds.put(R.id.glossary_cate_description, 24);
        sViewsWithIds.put(R.id.medical_cate, 25);
        sViewsWithIds.put(R.id.layoutInfoHowDoPillsWork, 26);
        sViewsWithIds.put(R.id.layoutInfoIveMissedPill, 27);
        sViewsWithIds.put(R.id.layoutInfoContraception, 28);
        sViewsWithIds.put(R.id.layoutInfoRisksSidesEffects, 29);
        sViewsWithIds.put(R.id.layoutInfoFemaleCycle, 30);
        sViewsWithIds.put(R.id.layoutInfoDSTs, 31);
        sViewsWithIds.put(R.id.layoutOrientationAlarm, 32);
        sViewsWithIds.put(R.id.layoutOrientationDaten, 33);
        sViewsWithIds.put(R.id.layoutOrientationNutzung, 34);
        sViewsWithIds.put(R.id.layoutInfoContact, 35);
        sViewsWithIds.put(R.id.info_contact_ic_next, 36);
        sViewsWithIds.put(R.id.layoutInfoTerms, 37);
        sViewsWithIds.put(R.id.info_terms_ic_next, 38);
        sViewsWithIds.put(R.id.layoutInfoPrivacy, 39);
        sViewsWithIds.put(R.id.layoutInfoImprint, 40);
        sViewsWithIds.put(R.id.imInfoImprintNext, 41);
        // Slot 42 is the highest in use, which is why mapBindings is asked for 43 slots. For
        // example, fragment_info_container lands in bindings[42] and reaches the superclass as the
        // first view argument, cast to FrameLayout.
        sViewsWithIds.put(R.id.fragment_info_container, 42);
    }
    /**
     * Root of the layout, in slot 0. It is held here because the superclass has no field for it,
     * so the constructor can clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Tagged views in slots 12, 3, 4 and 5 that have no public field; they are kept so
     * executeBindings can pass them to the text adapter.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Used when the layout is inflated or bound. mapBindings fills a 43-element array and leaves
     * null any slot whose view it does not find. A view of an unexpected type makes the matching
     * cast in the private constructor throw ClassCastException.
     */
    public FragmentInfoBindingZhRHKImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing in this layout is observed. Each argument
     * goes to the superclass in its parameter order, not slot order, and the literal null
     * arguments leave those superclass fields null in this variant.
     */
    private FragmentInfoBindingZhRHKImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[41]
            , null
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , null
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , null
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , null
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        // The layout tags that let mapBindings locate these views are no longer needed once the
        // views sit in the array, so each one is cleared.
        this.infoToolbar.setTag(null);
        this.infoToolbarTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvInfoContact.setTag(null);
        this.tvInfoContactDes.setTag(null);
        this.tvInfoContraception.setTag(null);
        this.tvInfoDSTs.setTag(null);
        this.tvInfoFemaleCycle.setTag(null);
        this.tvInfoHowDoPillsWork.setTag(null);
        this.tvInfoImprint.setTag(null);
        this.tvInfoImprintDes.setTag(null);
        this.tvInfoIveMissedPill.setTag(null);
        this.tvInfoPrivacy.setTag(null);
        this.tvInfoRisksSidesEffects.setTag(null);
        this.tvInfoTerms.setTag(null);
        this.tvInfoTermsDes.setTag(null);
        this.tvOrientationAlarm.setTag(null);
        // Records this binding on the root view. invalidateAll must come last, after every field
        // is assigned, because the rebind it requests reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0, the one flag executeBindings tests, then schedules a pass through
     * requestRebind. The lock pairs with the read-and-clear in executeBindings, so a call that
     * races with a pass is not lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or any invalidateAll until executeBindings zeroes the flags,
     * and false afterwards.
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
     * The layout declares no binding variables, so nothing is stored, and every id is answered
     * with true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed (the local field count is 0), so there is no case to handle; false
     * tells the framework that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock before doing any work. An invalidateAll arriving
     * mid-pass therefore sets bit 0 again and leads to a further pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag, and both the initial all-ones value and invalidateAll's 0x1 pass
        // this test; a pass with the flag clear does nothing. Every argument is a literal, for
        // example 9.0 for the toolbar and 2.0 and 2.5 for its title, so each pass that runs
        // applies the same values.
        if ((dirtyFlags & 0x1L) != 0) {
            bayer.pillreminder.base.databinding.bindingadapter.LayoutBindingAdapter.setScreenHeight(this.infoToolbar, 9.0d);
            bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginLeft(this.infoToolbarTitle, 2.0d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.infoToolbarTitle, 2.5d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.mboundView12, 2.5d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.mboundView3, 2.5d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.mboundView4, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.mboundView5, 2.5d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoContact, 2.3d);
            // Each description view gets top margin 2.0, right padding 2.5 and text value 1.7,
            // smaller than the 2.3 passed for tvInfoContact and the other rows.
            bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginTop(this.tvInfoContactDes, 2.0d);
            bayer.pillreminder.base.databinding.bindingadapter.PaddingBindingAdapter.setScreenPaddingRight(this.tvInfoContactDes, 2.5d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoContactDes, 1.7d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoContraception, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoDSTs, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoFemaleCycle, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoHowDoPillsWork, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoImprint, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginTop(this.tvInfoImprintDes, 2.0d);
            bayer.pillreminder.base.databinding.bindingadapter.PaddingBindingAdapter.setScreenPaddingRight(this.tvInfoImprintDes, 2.5d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoImprintDes, 1.7d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoIveMissedPill, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoPrivacy, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoRisksSidesEffects, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoTerms, 2.3d);
            bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginTop(this.tvInfoTermsDes, 2.0d);
            bayer.pillreminder.base.databinding.bindingadapter.PaddingBindingAdapter.setScreenPaddingRight(this.tvInfoTermsDes, 2.5d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoTermsDes, 1.7d);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvOrientationAlarm, 2.3d);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
