/*
 * Sizes the views of another layout of the info screen once they are inflated. The public
 * constructor has mapBindings fill a 43-slot array of views. The private constructor hands most of
 * them to FragmentInfoBinding, keeps five locally, clears their tags and calls invalidateAll.
 * executeBindings then applies fixed height, margin, padding and text-size values through the
 * project's binding adapters whenever bit 0 of mDirtyFlags is set. No variables or observed fields
 * exist, so only invalidateAll sets that bit.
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
 * Binds a layout with no data variables. Its only behaviour is resizing views in executeBindings
 * after each invalidation.
 */
public class FragmentInfoBindingImpl extends FragmentInfoBinding {

    /**
     * Null means the layout includes no sub-layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to array slot for views found by id, which take slots 20 to 42. Slots 0 to 19
     * hold the views the layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutInfoMain, 20);
        sViewsWithIds.put(R.id.glossary_cate, 21);
        sViewsWithIds.put(R.id.glossary_cate_ic_next, 22);
        sViewsWithIds.put(R.id.glossary_cate_description, 23);
        sViewsWithIds.put(R.id.medical_cate, 24);
        sViewsWithIds.put(R.id.layoutInfoHowDoPillsWork, 25);
        sViewsWithIds.put(R.id.layoutInfoIveMissedPill, 26);
        sViewsWithIds.put(R.id.layoutInfoContraception, 27);
        sViewsWithIds.put(R.id.layoutInfoRisksSidesEffects, 28);
        sViewsWithIds.put(R.id.layoutInfoFemaleCycle, 29);
        sViewsWithIds.put(R.id.layoutInfoDSTs, 30);
        // The DSTs icon and the notification row and icon (slots 31, 34, 35) reach the superclass
        // only through this map.
        sViewsWithIds.put(R.id.ivInfoDSTs, 31);
        sViewsWithIds.put(R.id.layoutOrientationAlarm, 32);
        sViewsWithIds.put(R.id.layoutOrientationDaten, 33);
        sViewsWithIds.put(R.id.layoutInfoNotification, 34);
        sViewsWithIds.put(R.id.imInfoImprintNotification, 35);
        sViewsWithIds.put(R.id.layoutOrientationNutzung, 36);
        sViewsWithIds.put(R.id.layoutInfoImprint, 37);
        sViewsWithIds.put(R.id.imInfoImprintNext, 38);
        sViewsWithIds.put(R.id.layoutInfoPrivacy, 39);
        sViewsWithIds.put(R.id.layoutInfoContact, 40);
        sViewsWithIds.put(R.id.info_contact_ic_next, 41);
        // The container takes slot 42, the top slot, so the array needs 43 entries.
        sViewsWithIds.put(R.id.fragment_info_container, 42);
    }
    /**
     * The views at slots 0, 3, 4, 5 and 12 are not given to the superclass, so these fields are
     * executeBindings' only handle on them.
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
     * The all-ones start is replaced by the 0x1 from invalidateAll inside the constructor. Only
     * bit 0 is ever tested, always under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Called on inflation: builds the slot array from the root and delegates.
     */
    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 must stay above the largest index used anywhere in this class, which is 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Distributes the filled bindings array to superclass fields and local fields.
     */
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered. Nulls stand for parameters this layout
        // supplies no view for, leaving those superclass fields null.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , null
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[28]
            , null
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , null
            , null
            , (android.widget.TextView) bindings[13]
            );
        // Clears the library's binding tags from each view the sizing pass uses so they are not
        // treated as binding markers again.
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
        this.tvInfoNotification.setTag(null);
        this.tvInfoPrivacy.setTag(null);
        this.tvInfoRisksSidesEffects.setTag(null);
        this.tvOrientationAlarm.setTag(null);
        // Lets the library find this binding from the root view.
        setRootTag(root);
        // Placed after all assignments, since the scheduled pass dereferences these fields.
        invalidateAll();
    }

    /**
     * Writes only bit 0, so any earlier flag value is replaced rather than combined, then requests
     * a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings copies the flags out and zeroes them.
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
     * No variables exist: the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so the method reports that no change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The library calls this when a rebind is due. Repeated calls without invalidation do nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means an invalidateAll arriving mid-pass sets the
        // bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: the snapshot after construction is 1, so the block runs once. The next pass reads
        // 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
                // Raw numbers go to the adapters, which define the units. The toolbar gets height
                // 9.0, and its title gets left margin 2.0 and text 2.5.
                bayer.pillreminder.base.databinding.bindingadapter.LayoutBindingAdapter.setScreenHeight(this.infoToolbar, 9.0);
                bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginLeft(this.infoToolbarTitle, 2.0);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.infoToolbarTitle, 2.5);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.mboundView12, 2.5);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.mboundView3, 2.5);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.mboundView4, 2.3);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.mboundView5, 2.5);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoContact, 2.3);
                // The contact and imprint descriptions each get top margin 2.0, right padding 2.5
                // and text 1.7, below the 2.3 used for entry titles.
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
                // The notification entry title gets 2.3 like the other entry titles, but its icon
                // at slot 35 is not sized.
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoNotification, 2.3);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoPrivacy, 2.3);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvInfoRisksSidesEffects, 2.3);
                bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnHeight(this.tvOrientationAlarm, 2.3);
        }
    }
}
