/*
 * Keeps the board's three text views in step with a HomeViewModel and a BoardViewModel. Setting
 * either model, or a whole-object change notification from it, sets that model's dirty bit and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, rebuilds only
 * the texts whose model changed, and writes them. The full-invalidation bit is tested by both text
 * groups, so the first pass writes all three texts even while both models are still null.
 */
package bayer.pillreminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bayer.pillreminder.home.BoardViewModel;
import bayer.pillreminder.home.HomeViewModel;

import com.bayer.ph.pillreminderhk.R;

/**
 * Dirty bits: 0x1 home, 0x2 board, 0x4 full invalidation. Slots: 0 root, 1 title (board), 2 late
 * hours and 3 missed-pill window (home).
 */
public class ViewBoardBindingImpl extends ViewBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-invalidation bit alone.
     */
    private long mDirtyFlags = -1L;

    public ViewBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into an array of four, indexed by slot;
        // with no includes and no id table, every view is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: home and board, localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The slot tags are cleared once the views are mapped, and setRootTag marks the root so
        // the binding can be found again from its view.
        this.mboundView0.setTag(null);
        this.txtBoardLate.setTag(null);
        this.txtBoardTitle.setTag(null);
        this.txtBoardWindow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The setters, the change callbacks and the binding pass all share the flags, so each
        // access to them holds this lock.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 3 and 2 are the BR ids of home and board.
        if (3 == variableId) {
            setHome((HomeViewModel) variable);
        }
        else if (2 == variableId) {
            setBoard((BoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHome(@Nullable HomeViewModel Home) {
        // Moves the slot-0 change listener from the old home to the new one, so later
        // notifications from this object reach onFieldChange with localFieldId 0.
        updateRegistration(0, Home);
        this.mHome = Home;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBoard(@Nullable BoardViewModel Board) {
        updateRegistration(1, Board);
        this.mBoard = Board;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHome((HomeViewModel) object, fieldId);
            case 1 :
                return onChangeBoard((BoardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHome(HomeViewModel Home, int fieldId) {
        // Field id 0 is the id sent by a whole-object notifyChange, which HomeRefreshAction calls
        // on both models; a change to one property with another id marks nothing and returns
        // false, and onChangeBoard follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoard(BoardViewModel Board, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // texts are being written sets a fresh bit and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bayer.pillreminder.home.HomeViewModel home = mHome;
        bayer.pillreminder.home.BoardViewModel board = mBoard;
        int homeLateHours = 0;
        int homeMissedPill = 0;
        boolean boardIsBirdCried = false;
        java.lang.String txtBoardLateText = null;
        java.lang.String txtBoardWindowText = null;
        java.lang.String txtBoardTitleText = null;

        // 0x5 matches a home change or a full invalidation. Example: after setHome alone the flags
        // are 0x1, so 0x1 & 0x5 is 1 and both home texts are rebuilt, while 0x1 & 0x6 is 0 and the
        // title is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no home both counts stay 0, so the late text falls back to the on-time
                // string and the window string is formatted with 0.
                if (home != null) {
                    // read home.lateHours
                    homeLateHours = home.getLateHours();
                    // read home.missedPill
                    homeMissedPill = home.getMissedPill();
                }
                // read home.lateHours > 0 ? @string/board_late_hours(home.lateHours) : @string/board_on_time
                txtBoardLateText = ((homeLateHours > 0) ? (txtBoardLate.getResources().getString(R.string.board_late_hours, homeLateHours)) : (txtBoardLate.getResources().getString(R.string.board_on_time)));
                // read @string/board_missed_pill_window(home.missedPill)
                txtBoardWindowText = txtBoardWindow.getResources().getString(R.string.board_missed_pill_window, homeMissedPill);
        }
        // 0x6 matches a board change or a full invalidation; with no board, isBirdCried stays
        // false and the title shows the all-good string.
        if ((dirtyFlags & 0x6L) != 0) {

                if (board != null) {
                    // read board.isBirdCried
                    boardIsBirdCried = board.isBirdCried();
                }
                // read board.isBirdCried ? @string/board_pill_due : @string/board_all_good
                txtBoardTitleText = ((boardIsBirdCried) ? (txtBoardTitle.getResources().getString(R.string.board_pill_due)) : (txtBoardTitle.getResources().getString(R.string.board_all_good)));
        }
        // Each group is written only under the same mask that built its strings, so a text is
        // never set to a null left over from a group that was skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.txtBoardLate.setText(txtBoardLateText);
            this.txtBoardWindow.setText(txtBoardWindowText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.txtBoardTitle.setText(txtBoardTitleText);
        }
    }
}
