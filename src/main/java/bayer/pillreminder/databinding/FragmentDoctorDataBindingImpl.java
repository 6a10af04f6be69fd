/*
 * Applies fixed sizing values to the doctor-details form views through the padding, margin, text
 * and layout binding-adapter helpers. The constructor takes each view from its binding slot, hands
 * the named ones to the parent binding and keeps the rest privately, then calls invalidateAll.
 * That call sets the only dirty bit and requests a rebind, so the next executeBindings makes every
 * adapter call once with constant arguments. The class registers no observed fields (local field
 * count 0), so nothing but another invalidateAll makes that pass run again.
 */
package bayer.pillreminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bayer.pillreminder.base.databinding.bindingadapter.LayoutBindingAdapter;
import bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter;
import bayer.pillreminder.base.databinding.bindingadapter.PaddingBindingAdapter;
import bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter;

import com.bayer.ph.pillreminderhk.R;

public class FragmentDoctorDataBindingImpl extends FragmentDoctorDataBinding {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ll_back id to slot 23 so mapBindings puts that view into bindings[23], which
        // the constructor passes to the parent as a LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TableRow mboundView13;
    @NonNull
    private final android.widget.TableRow mboundView15;
    @NonNull
    private final android.widget.TableRow mboundView17;
    @NonNull
    private final android.widget.TableRow mboundView19;
    @NonNull
    private final android.widget.TableRow mboundView21;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before anything has run; the
     * constructor's invalidateAll then replaces it with 0x1, the only bit executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public FragmentDoctorDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, so the bindings array has indices 0 to 23 and every index the
        // constructor reads falls in that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDoctorDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields; the cast slots fill the parent's public
        // view fields in the parent constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            );
        // Each bound view's tag is cleared once its reference is held in a field, while setRootTag
        // below tags the root so the binding can be found again from that view.
        this.containerDoctorDataEdit.setTag(null);
        this.containerDoctorDataView.setTag(null);
        this.edtCity.setTag(null);
        this.edtDoctorName.setTag(null);
        this.edtDoctorPostalCode.setTag(null);
        this.edtDoctorStreet.setTag(null);
        this.edtEmail.setTag(null);
        this.edtTel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TableRow) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TableRow) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TableRow) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TableRow) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TableRow) bindings[21];
        this.mboundView21.setTag(null);
        this.settingToolbar.setTag(null);
        this.settingToolbarSaveEdit.setTag(null);
        this.settingToolbarTitle.setTag(null);
        this.txtDoctorDataCodeCity.setTag(null);
        this.txtDoctorDataEmail.setTag(null);
        this.txtDoctorDataName.setTag(null);
        this.txtDoctorDataStreet.setTag(null);
        this.txtDoctorDataTelephone.setTag(null);
        setRootTag(root);
        // Must come after every field assignment, because the pass it schedules calls adapters on
        // all of these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the snapshot-and-clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; there are no included bindings whose pending state would
            // also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: an invalidateAll that arrives while the adapters
        // below are running sets the bit again and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the snapshot is 0x1, so 0x1 & 0x1 is non-zero and every
        // call below runs; a later pass with no new invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // All arguments are literals, so rerunning this block reapplies identical values; the
            // edit container and the view container get the same left and right padding.
            PaddingBindingAdapter.setScreenPaddingLeft(this.containerDoctorDataEdit, 4.0);
            PaddingBindingAdapter.setScreenPaddingRight(this.containerDoctorDataEdit, 4.0);
            PaddingBindingAdapter.setScreenPaddingLeft(this.containerDoctorDataView, 4.0);
            PaddingBindingAdapter.setScreenPaddingRight(this.containerDoctorDataView, 4.0);
            MarginBindingAdapter.setScreenMarginBottom(this.edtCity, 2.2);
            MarginBindingAdapter.setScreenMarginLeft(this.edtCity, 4.0);
            MarginBindingAdapter.setScreenMarginTop(this.edtCity, 2.2);
            TextBindingAdapter.setScreenTextSizeOnHeight(this.edtCity, 2.7);
            MarginBindingAdapter.setScreenMarginBottom(this.edtDoctorName, 2.2);
            MarginBindingAdapter.setScreenMarginTop(this.edtDoctorName, 2.2);
            TextBindingAdapter.setScreenTextSizeOnHeight(this.edtDoctorName, 2.7);
            MarginBindingAdapter.setScreenMarginBottom(this.edtDoctorPostalCode, 2.2);
            MarginBindingAdapter.setScreenMarginTop(this.edtDoctorPostalCode, 2.2);
            TextBindingAdapter.setScreenTextSizeOnHeight(this.edtDoctorPostalCode, 2.7);
            MarginBindingAdapter.setScreenMarginBottom(this.edtDoctorStreet, 2.2);
            MarginBindingAdapter.setScreenMarginTop(this.edtDoctorStreet, 2.2);
            TextBindingAdapter.setScreenTextSizeOnHeight(this.edtDoctorStreet, 2.7);
            MarginBindingAdapter.setScreenMarginBottom(this.edtEmail, 2.2);
            MarginBindingAdapter.setScreenMarginTop(this.edtEmail, 2.2);
            TextBindingAdapter.setScreenTextSizeOnHeight(this.edtEmail, 2.7);
            MarginBindingAdapter.setScreenMarginBottom(this.edtTel, 2.2);
            MarginBindingAdapter.setScreenMarginTop(this.edtTel, 2.2);
            TextBindingAdapter.setScreenTextSizeOnHeight(this.edtTel, 2.7);
            // The table rows get bottom margins only, apart from the first row (mboundView13),
            // which also gets a top margin.
            MarginBindingAdapter.setScreenMarginBottom(this.mboundView13, 2.0);
            MarginBindingAdapter.setScreenMarginTop(this.mboundView13, 2.2);
            MarginBindingAdapter.setScreenMarginBottom(this.mboundView15, 2.0);
            MarginBindingAdapter.setScreenMarginBottom(this.mboundView17, 2.0);
            MarginBindingAdapter.setScreenMarginBottom(this.mboundView19, 2.0);
            MarginBindingAdapter.setScreenMarginLeft(this.mboundView2, 2.0);
            TextBindingAdapter.setScreenTextSizeOnHeight(this.mboundView2, 2.5);
            MarginBindingAdapter.setScreenMarginBottom(this.mboundView21, 2.0);
            // The toolbar gets a height, and its title a left margin, a text size and a width; the
            // save/edit text uses the same text-size value as the title.
            LayoutBindingAdapter.setScreenHeight(this.settingToolbar, 9.0);
            TextBindingAdapter.setScreenTextSizeOnHeight(this.settingToolbarSaveEdit, 2.5);
            MarginBindingAdapter.setScreenMarginLeft(this.settingToolbarTitle, 2.0);
            TextBindingAdapter.setScreenTextSizeOnHeight(this.settingToolbarTitle, 2.5);
            LayoutBindingAdapter.setScreenWidth(this.settingToolbarTitle, 50.0);
            // The read-only detail texts share one left margin and one text size, which match the
            // edit fields' text size of 2.7.
            MarginBindingAdapter.setScreenMarginLeft(this.txtDoctorDataCodeCity, 2.2);
            TextBindingAdapter.setScreenTextSizeOnHeight(this.txtDoctorDataCodeCity, 2.7);
            MarginBindingAdapter.setScreenMarginLeft(this.txtDoctorDataEmail, 2.2);
            TextBindingAdapter.setScreenTextSizeOnHeight(this.txtDoctorDataEmail, 2.7);
            MarginBindingAdapter.setScreenMarginLeft(this.txtDoctorDataName, 2.2);
            TextBindingAdapter.setScreenTextSizeOnHeight(this.txtDoctorDataName, 2.7);
            MarginBindingAdapter.setScreenMarginLeft(this.txtDoctorDataStreet, 2.2);
            TextBindingAdapter.setScreenTextSizeOnHeight(this.txtDoctorDataStreet, 2.7);
            MarginBindingAdapter.setScreenMarginLeft(this.txtDoctorDataTelephone, 2.2);
            TextBindingAdapter.setScreenTextSizeOnHeight(this.txtDoctorDataTelephone, 2.7);
        }
    }
}
