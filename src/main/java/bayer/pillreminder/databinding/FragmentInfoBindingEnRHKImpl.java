/*
 * Sizes the views of the info screen's layout once they are inflated. The public constructor has
 * the data binding library's mapBindings collect the layout's views into a 43-slot array. The
 * private constructor passes most of them to FragmentInfoBinding and keeps five in its own fields,
 * then clears their tags and calls invalidateAll. That sets bit 0 of mDirtyFlags, and
 * executeBindings then applies fixed height, margin, padding and text-size values through the
 * project's binding adapters. There are no variables or observed fields, so nothing else ever sets
 * that bit.
 */
package bayer.pillreminder.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

/**
 * Binds a layout with no data variables, so its only work is the one-time sizing pass in
 * executeBindings, repeated after each invalidateAll.
 */
public class FragmentInfoBindingEnRHKImpl extends FragmentInfoBinding {

    /**
     * Null tells mapBindings the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array. Views found by id fill slots 21
     * to 42, and slots 0 to 20 are left for the views the layout tags for binding.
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
        // Slot 42 is the highest index used, which is why both mapBindings calls ask for 43 slots.
        sViewsWithIds.put(R.id.fragment_info_container, 42);
    }
    /**
     * These five views come from slots 0, 3, 4, 5 and 12, which the superclass call does not take,
     * so executeBindings can only reach them through these fields.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Bit 0 is the only flag read. The all-ones start is replaced with 0x1 by the invalidateAll
     * call at the end of the constructor. Reads and writes happen inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for inflation: maps the root's views into the array and hands it to the private
     * constructor.
     */
    public FragmentInfoBindingEnRHKImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must exceed every index in sViewsWithIds and every index cast below, or
        // those reads would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the filled bindings array between the superclass fields and this class's own fields.
     */
    private FragmentInfoBindingEnRHKImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, consistent with onFieldChange never
        // reacting. Each null fills a parameter for which this layout supplies no view, so that
        // superclass field stays null.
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
        // Clearing the tags the data binding library placed on bound views stops them being read
        // as binding markers again. Every view that executeBindings touches gets its tag cleared
        // here.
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
        // Records this binding on the root view so the library can look it up from that view.
        setRootTag(root);
        // Must come last, after every field is assigned, because the rebind it requests reads
        // those fields in executeBindings.
        invalidateAll();
    }

    /**
     * Sets exactly bit 0, the one flag executeBindings checks, then asks the library to schedule a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until an executeBindings pass clears the flags. For example, after
     * the constructor mDirtyFlags is 1, so this returns true until the first pass sets it to 0.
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
     * The layout declares no variables, so any id and value are accepted, nothing is stored, and
     * true is reported.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero observable fields registered there is nothing to react to, so no change ever marks
     * the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the library's rebind schedule, not directly by callers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: if invalidateAll runs while the pass below is
        // applying, it sets bit 0 again and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after construction the snapshot is 0x1, and 0x1 & 0x1 is 1, so every call below
        // runs. A second pass with no invalidateAll in between sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                // The literals go straight to the adapters, which decide how each number turns
                // into a size. The toolbar height gets 9.0.
                bayer.pillreminder.base.databinding.bindingadapter.LayoutBindingAdapter.setScreenHeight(this.infoToolbar, 9.0);
                bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginLeft(this.infoToolbarTitle, 2.0);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.infoToolbarTitle, 2.5);
                // Section headers at slots 3, 5 and 12 get 2.5, while slot 4 gets 2.3, the same as
                // the menu entry titles.
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.mboundView12, 2.5);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.mboundView3, 2.5);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.mboundView4, 2.3);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.mboundView5, 2.5);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoContact, 2.3);
                // Each description view (contact, imprint, terms) gets the same three calls: top
                // margin 2.0, right padding 2.5 and text size 1.7, smaller than the 2.3 of its
                // title.
                bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginTop(this.tvInfoContactDes, 2.0);
                bayer.pillreminder.base.databinding.bindingadapter.PaddingBindingAdapter.setScreenPaddingRight(this.tvInfoContactDes, 2.5);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoContactDes, 1.7);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoContraception, 2.3);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoDSTs, 2.3);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoFemaleCycle, 2.3);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoHowDoPillsWork, 2.3);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoImprint, 2.3);
                bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginTop(this.tvInfoImprintDes, 2.0);
                bayer.pillreminder.base.databinding.bindingadapter.PaddingBindingAdapter.setScreenPaddingRight(this.tvInfoImprintDes, 2.5);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoImprintDes, 1.7);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoIveMissedPill, 2.3);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoPrivacy, 2.3);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoRisksSidesEffects, 2.3);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoTerms, 2.3);
                bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginTop(this.tvInfoTermsDes, 2.0);
                bayer.pillreminder.base.databinding.bindingadapter.PaddingBindingAdapter.setScreenPaddingRight(this.tvInfoTermsDes, 2.5);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoTermsDes, 1.7);
                // The orientation-alarm title is the last view sized. Views reached only through
                // slots 21 to 42 are never sized here.
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvOrientationAlarm, 2.3);
        }
    }
}
