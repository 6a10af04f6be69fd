/*
 * Turns an inflated glossary layout into a FragmentInfoGlossaryBinding by finding its eleven id
 * views and handing them to the superclass. The public constructor lets mapBindings fill the array
 * from the id map. The private one casts each slot in the superclass's parameter order, keeps the
 * root RelativeLayout and marks the binding dirty. The dirty flag then cycles between
 * invalidateAll, which sets it and requests a rebind, and executeBindings, which clears it and
 * changes no view.
 */
package bayer.pillreminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

/**
 * Binding for fragment_info_glossary. It has no variables and no expressions: slot 0 is the root,
 * slots 1 to 11 are views found by id.
 */
public class FragmentInfoGlossaryBindingImpl extends FragmentInfoGlossaryBinding  {

    /**
     * Null: the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids, values the slots mapBindings stores each found view in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.rl_AvarageLength, 2);
        sViewsWithIds.put(R.id.rl_CurrentdayInCycle, 3);
        sViewsWithIds.put(R.id.rl_BlisterType, 4);
        sViewsWithIds.put(R.id.tvBlisterType, 5);
        sViewsWithIds.put(R.id.rl_BlisterStock, 6);
        sViewsWithIds.put(R.id.rl_ReminderInterval, 7);
        sViewsWithIds.put(R.id.rl_MisspillWindow, 8);
        sViewsWithIds.put(R.id.rl_FirstLastDayPeriod, 9);
        sViewsWithIds.put(R.id.rl_28DayBlister, 10);
        sViewsWithIds.put(R.id.fragment_info_container, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentInfoGlossaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one above the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order and superclass order differ: the container is slot 11 but the first argument, and
     * tvBlisterType is slot 5 but the last. A mismatched type fails the cast, while a matching one
     * silently puts the wrong view in a field.
     */
    private FragmentInfoGlossaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root; its binding tag is cleared, and setRootTag records this binding on
        // the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so hasPendingBindings reports true until the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; on construction this overwrites the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    /**
     * The layout has no expressions, so a pass only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
