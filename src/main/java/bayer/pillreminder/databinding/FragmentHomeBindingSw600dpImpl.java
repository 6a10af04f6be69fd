/*
 * Binds three view models into a home-screen layout and keeps the views in step with them through
 * a bit set of dirty flags. Each setter, and each change reported by an observed model, sets a bit
 * and asks for a rebind. executeBindings then takes a snapshot of the bits and updates only the
 * views that depend on them: the bird image, three click listeners, fixed sizes and margins, and
 * the variables of two included layouts. Flags are read and written under this object's lock, and
 * the included bindings run at the end of each pass.
 */
package bayer.pillreminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bayer.pillreminder.home.BlisterViewModel;
import bayer.pillreminder.home.BoardViewModel;
import bayer.pillreminder.home.HomeViewModel;

import com.bayer.ph.pillreminderhk.R;

public class FragmentHomeBindingSw600dpImpl extends FragmentHomeBinding {

    /**
     * Describes the two include tags in the layout: which parent slot holds each one, its tag
     * name, the binding slot it fills and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array, so slots 0 to 17; the same count is passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The parent at slot 1 holds view_pill_schedule, whose binding fills slot 13 and reaches
        // the superclass as rlPillSchedule.
        sIncludes.setIncludes(1, 
            new String[] {"view_pill_schedule"},
            new int[] {13},
            new int[] {R.layout.view_pill_schedule});
        // The parent at slot 2 (llTop) holds view_board, whose binding fills slot 12; mboundView2
        // takes its name from the parent slot, but it is the board binding.
        sIncludes.setIncludes(2, 
            new String[] {"view_board"},
            new int[] {12},
            new int[] {R.layout.view_board});
        // Views that have an id but no binding expression get slots 14 to 17, so the constructor
        // can hand the toolbar and the animation views to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_toolbar, 14);
        sViewsWithIds.put(R.id.rl_container_animation_bird_fly, 15);
        sViewsWithIds.put(R.id.imv_animation_pill, 16);
        sViewsWithIds.put(R.id.imv_animation_birdfly, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * The included board binding; executeBindings passes it both board and home, and it rebinds in
     * the same pass through executeBindingsOn.
     */
    @NonNull
    private final ViewBoardBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables

    @Override
    public void setHome(@Nullable HomeViewModel Home) {
        // Slot 0 matches case 0 in onFieldChange, so later changes of this model reach
        // onChangeHome; the call replaces any earlier registration in that slot.
        updateRegistration(0, Home);
        this.mHome = Home;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the same id that setVariable maps to setHome.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBoard(@Nullable BoardViewModel Board) {
        // Slot 1 routes the board's change events to onChangeBoard, and its bit 0x2 picks the bird
        // image and board groups.
        updateRegistration(1, Board);
        this.mBoard = Board;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBlister(@Nullable BlisterViewModel Blister) {
        // Slot 2 routes the blister's change events to onChangeBlister; a change only re-sends the
        // blister to the pill schedule include.
        updateRegistration(2, Blister);
        this.mBlister = Blister;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public FragmentHomeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 18-slot array, using sIncludes and
        // sViewsWithIds to place included bindings and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count; slots 0 to 3 are the ones onFieldChange handles.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (ViewPillScheduleBinding) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags drops the markers that mapBindings read from the layout, so the views
        // carry no stale binding tags.
        this.imvHomeBird.setTag(null);
        this.llTop.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ViewBoardBinding) bindings[12];
        // Ties the included binding to this one, so it is driven as a child of this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.rlPillSchedule);
        this.txtquestion.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so no view is shown with layout defaults once the first
        // pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask in executeBindings contains 0x10 (0x11, 0x12,
                // 0x14), so each group runs: with nothing set yet, home and board read as null,
                // listeners are set to null and the bird falls back to bird_only.
                mDirtyFlags = 0x10L;
        }
        // Children get invalidated too, so their own constant values are also re-applied.
        mboundView2.invalidateAll();
        rlPillSchedule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; children count as pending even when this
            // binding has nothing to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (rlPillSchedule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setHome((HomeViewModel) variable);
        }
        else if (2 == variableId) {
            setBoard((BoardViewModel) variable);
        }
        else if (1 == variableId) {
            setBlister((BlisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so data they observe follows the host's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        rlPillSchedule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 3 is the pill schedule include; unknown slots report no change and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHome((HomeViewModel) object, fieldId);
            case 1 :
                return onChangeBoard((BoardViewModel) object, fieldId);
            case 2 :
                return onChangeBlister((BlisterViewModel) object, fieldId);
            case 3 :
                return onChangeRlPillSchedule((ViewPillScheduleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHome(HomeViewModel Home, int fieldId) {
        // Only field id 0 sets the dirty bit; any other property id returns false, so that change
        // does not by itself request a rebind.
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
    private boolean onChangeBlister(BlisterViewModel Blister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlPillSchedule(ViewPillScheduleBinding RlPillSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits and requests another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bayer.pillreminder.home.HomeViewModel home = mHome;
        boolean boardIsBirdCried = false;
        bayer.pillreminder.home.BoardViewModel board = mBoard;
        bayer.pillreminder.home.BlisterViewModel blister = mBlister;
        int boardIsBirdCriedDrawable = 0;
        android.view.View.OnClickListener homeOnSexClick = null;
        android.view.View.OnClickListener homeOnMenstruationClick = null;
        android.view.View.OnClickListener homeOnSymptomsClick = null;

        // 0x11 means home changed or a full invalidation; it decides whether the three listeners
        // are read again.
        if ((dirtyFlags & 0x11L) != 0) {
                // With a null home the listeners stay null, and the block at 302 then removes the
                // click handlers.
                if (home != null) {
                    // read home.onMenstruationClick()
                    homeOnMenstruationClick = home.onMenstruationClick();
                    // read home.onSymptomsClick()
                    homeOnSymptomsClick = home.onSymptomsClick();
                    // read home.onSexClick()
                    homeOnSexClick = home.onSexClick();
                }
        }
        // Worked case: setBoard on a model whose isBirdCried() is true sets 0x2; 0x2 & 0x12 is
        // nonzero, so bird_cry is chosen and set at 278. A null board leaves the flag false and
        // gives bird_only.
        if ((dirtyFlags & 0x12L) != 0) {
                if (board != null) {
                    // read board.isBirdCried()
                    boardIsBirdCried = board.isBirdCried();
                }
            // The branch bits 0x20 and 0x40 go only into the local copy, never back into
            // mDirtyFlags.
            if((dirtyFlags & 0x12L) != 0) {
                if(boardIsBirdCried) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read board.isBirdCried() ? @drawable/bird_cry : @drawable/bird_only
            boardIsBirdCriedDrawable = ((boardIsBirdCried) ? (R.drawable.bird_cry) : (R.drawable.bird_only));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.imvHomeBird.setImageResource(boardIsBirdCriedDrawable);
            this.mboundView2.setBoard(board);
        }
        // This block runs only when 0x10 is set, so these fixed sizes, margins, icons and text
        // sizes are applied on a full invalidation and not on model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            bayer.pillreminder.base.databinding.bindingadapter.LayoutBindingAdapter.setScreenHeight(this.llTop, 27.0);
            this.mboundView10.setImageResource(R.drawable.icon_sex_details_normal);
            bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginLeft(this.mboundView10, 3.0);
            bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginRight(this.mboundView10, 3.0);
            bayer.pillreminder.base.databinding.bindingadapter.ImageBindingAdapter.setMaxWidth(this.mboundView10, 30.0);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnWidth(this.mboundView11, 3.3);
            bayer.pillreminder.base.databinding.bindingadapter.LayoutBindingAdapter.setScreenHeight(this.mboundView4, 30.0);
            this.mboundView6.setImageResource(R.drawable.icon_menstruation);
            bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginLeft(this.mboundView6, 3.0);
            bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginRight(this.mboundView6, 3.0);
            bayer.pillreminder.base.databinding.bindingadapter.ImageBindingAdapter.setMaxWidth(this.mboundView6, 30.0);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnWidth(this.mboundView7, 3.3);
            this.mboundView8.setImageResource(R.drawable.icon_symptoms);
            bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginLeft(this.mboundView8, 3.0);
            bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginRight(this.mboundView8, 3.0);
            bayer.pillreminder.base.databinding.bindingadapter.ImageBindingAdapter.setMaxWidth(this.mboundView8, 30.0);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnWidth(this.mboundView9, 3.3);
            bayer.pillreminder.base.databinding.bindingadapter.MarginBindingAdapter.setScreenMarginTop(this.txtquestion, 2.0);
            bayer.pillreminder.base.databinding.bindingadapter.TextBindingAdapter.setScreenTextSizeOnWidth(this.txtquestion, 4.0);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView10.setOnClickListener(homeOnSexClick);
            this.mboundView2.setHome(home);
            this.mboundView6.setOnClickListener(homeOnMenstruationClick);
            this.mboundView8.setOnClickListener(homeOnSymptomsClick);
        }
        // The blister is re-sent on a blister change or a full invalidation; the pill schedule
        // include then binds it itself.
        if ((dirtyFlags & 0x14L) != 0) {
            this.rlPillSchedule.setBlister(blister);
        }
        // The children rebind after this pass has given them board, home and blister, so they bind
        // with the new values.
        executeBindingsOn(mboundView2);
        executeBindingsOn(rlPillSchedule);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): home
        flag 1 (0x2L): board
        flag 2 (0x4L): blister
        flag 3 (0x8L): rlPillSchedule
        flag 4 (0x10L): constant bindings, set by invalidateAll()
        flag 5 (0x20L): board.isBirdCried() is false
        flag 6 (0x40L): board.isBirdCried() is true
    flag mapping end*/
}
