/*
 * Keeps the pill-schedule views in step with one BlisterViewModel. It decides which of the
 * take-pill and pause parts shows, whether the caution and the period-day mark show, what the
 * pause texts say, and which click listeners are set. Setting the blister, or a whole-object
 * change from it, sets one dirty bit. executeBindings takes and clears the flags under the lock,
 * reads each value from the blister once and writes all the views together. The full-invalidation
 * bit set by the constructor makes the first pass run before any blister is set, which shows the
 * null-blister state.
 */
package bayer.pillreminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bayer.pillreminder.home.BlisterViewModel;

import com.bayer.ph.pillreminderhk.R;

/**
 * Dirty bits: 0x1 blister, 0x2 full invalidation. Slots 0 to 8 are tagged (0 root, 1 caution,
 * 2 caution close, 3 take-pill part, 4 take-pill button, 5 pause part, 6 pause days, 7 next
 * blister, 8 period day); 9 and 10 are found by id.
 */
public class ViewPillScheduleBindingImpl extends ViewPillScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing in executeBindings writes these two views; mapBindings finds them by resource id
        // and stores them at the given slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_take_pill, 9);
        sViewsWithIds.put(R.id.table_pill, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, until the constructor's invalidateAll leaves only the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public ViewPillScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven entries, for slots 0 to 10; the last two are filled from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewPillScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: blister, localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TableLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Only views found by tag have their slot tags cleared, so rlTakePill and tablePill, which
        // are found by id, are left alone; setRootTag marks the root so the binding can be found
        // from its view.
        this.btnTakePill.setTag(null);
        this.llCaution.setTag(null);
        this.llPause.setTag(null);
        this.llTakePill.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCloseCaution.setTag(null);
        this.txtNextBlister.setTag(null);
        this.txtPauseDay.setTag(null);
        this.txtPeriodDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the BR id of blister.
        if (1 == variableId) {
            setBlister((BlisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlister(@Nullable BlisterViewModel Blister) {
        // Moves the slot-0 change listener to the new blister, so its later notifications reach
        // onFieldChange with localFieldId 0; a null blister only drops the old listener.
        updateRegistration(0, Blister);
        this.mBlister = Blister;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlister((BlisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlister(BlisterViewModel Blister, int fieldId) {
        // Field id 0 is the id of a whole-object notifyChange, which HomeRefreshAction sends;
        // notifications for single properties return false and leave the views clean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being written sets a fresh bit and brings another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bayer.pillreminder.home.BlisterViewModel blister = mBlister;
        boolean blisterIsCautionClosed = false;
        boolean blisterIsPauseShown = false;
        boolean blisterIsPeriodDay = false;
        int blisterNumberOfPausedDay = 0;
        java.lang.String blisterNextBlisterTime = null;
        java.lang.String txtPauseDayText = null;
        java.lang.String txtNextBlisterText = null;
        android.view.View.OnClickListener blisterOnTakePillClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener blisterOnCloseCautionClickAndroidViewViewOnClickListener = null;
        int llCautionVisibility = 0;
        int llTakePillVisibility = 0;
        int llPauseVisibility = 0;
        int txtPeriodDayVisibility = 0;

        // 0x3 matches a blister change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

                if (blister != null) {
                    // read blister.cautionClosed
                    blisterIsCautionClosed = blister.isCautionClosed();
                    // read blister.pauseShown
                    blisterIsPauseShown = blister.isPauseShown();
                    // read blister.periodDay
                    blisterIsPeriodDay = blister.isPeriodDay();
                    // read blister.onTakePillClick()
                    blisterOnTakePillClickAndroidViewViewOnClickListener = blister.onTakePillClick();
                    // read blister.onCloseCautionClick()
                    blisterOnCloseCautionClickAndroidViewViewOnClickListener = blister.onCloseCautionClick();
                    // The pause count and the next-blister time are read only during a pause;
                    // otherwise both texts stay null and the pause part, hidden at that time, is
                    // written empty. Example: a pause with numberOfPausedDay 3 formats pause_day
                    // with 3, hides llTakePill and shows llPause.
                    if (blisterIsPauseShown) {
                        // read blister.numberOfPausedDay
                        blisterNumberOfPausedDay = blister.getNumberOfPausedDay();
                        // read blister.nextBlisterTime
                        blisterNextBlisterTime = blister.getNextBlisterTime();
                        // read @string/pause_day(blister.numberOfPausedDay)
                        txtPauseDayText = txtPauseDay.getResources().getString(R.string.pause_day, blisterNumberOfPausedDay);
                        // read @string/next_blister(blister.nextBlisterTime)
                        txtNextBlisterText = txtNextBlister.getResources().getString(R.string.next_blister, blisterNextBlisterTime);
                    }
                }
                // read blister.cautionClosed ? View.GONE : View.VISIBLE
                llCautionVisibility = ((blisterIsCautionClosed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read blister.pauseShown ? View.GONE : View.VISIBLE
                llTakePillVisibility = ((blisterIsPauseShown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read blister.pauseShown ? View.VISIBLE : View.GONE
                llPauseVisibility = ((blisterIsPauseShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read blister.periodDay ? View.VISIBLE : View.GONE
                txtPeriodDayVisibility = ((blisterIsPeriodDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both listeners are fetched from the blister again on each pass and set as returned;
            // a null listener removes the previous one.
            this.btnTakePill.setOnClickListener(blisterOnTakePillClickAndroidViewViewOnClickListener);
            this.llCaution.setVisibility(llCautionVisibility);
            this.llPause.setVisibility(llPauseVisibility);
            this.llTakePill.setVisibility(llTakePillVisibility);
            this.tvCloseCaution.setOnClickListener(blisterOnCloseCautionClickAndroidViewViewOnClickListener);
            this.txtNextBlister.setText(txtNextBlisterText);
            this.txtPauseDay.setText(txtPauseDayText);
            this.txtPeriodDay.setVisibility(txtPeriodDayVisibility);
        }
    }
}
