/*
 * Binds the home view models into fragment_home and into two included layouts, a board binding and
 * a pill-schedule binding. Setters and observable-change callbacks OR bits into mDirtyFlags under
 * a lock and request a rebind. executeBindings snapshots those bits, runs only the view updates
 * whose mask overlaps them, then runs both included bindings in the same pass. Bit 0x1 tracks
 * home, 0x2 board, 0x4 blister and 0x8 the pill-schedule binding. Bit 0x10 marks the one-time
 * constant sizing that invalidateAll requests.
 */
package bayer.pillreminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bayer.pillreminder.home.BlisterViewModel;
import bayer.pillreminder.home.BoardViewModel;
import bayer.pillreminder.home.HomeViewModel;

import com.bayer.ph.pillreminderhk.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 binding slots. The view in slot 1 contains the included view_pill_schedule layout,
        // whose binding lands in slot 13, and the view in slot 2 contains view_board, whose
        // binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"view_pill_schedule"},
            new int[] {13},
            new int[] {R.layout.view_pill_schedule});
        sIncludes.setIncludes(2, 
            new String[] {"view_board"},
            new int[] {12},
            new int[] {R.layout.view_board});
        // Views that carry ids but no binding expressions get fixed slots 14 to 17, which the
        // constructor reads for the toolbar and the animation views.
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
     * Holds the included view_board binding taken from slot 12, not the view in slot 2;
     * executeBindings passes it the home and board models.
     */
    @NonNull
    private final bayer.pillreminder.databinding.ViewBoardBinding mboundView2;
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

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: ids 0 to 2 are the home, board and blister models registered by the
        // setters, and id 3 is the pill-schedule binding.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (bayer.pillreminder.databinding.ViewPillScheduleBinding) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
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
        this.mboundView2 = (bayer.pillreminder.databinding.ViewBoardBinding) bindings[12];
        // Links the included binding to this one, as is also done for rlPillSchedule below, so
        // both are driven by this binding's passes.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask in executeBindings includes it. For example,
                // 0x10 & 0x11, 0x10 & 0x12 and 0x10 & 0x14 are all non-zero, so one invalidateAll
                // reruns every block.
                mDirtyFlags = 0x10L;
        }
        // Both included bindings are invalidated as well, so their own views are fully rebound
        // too.
        mboundView2.invalidateAll();
        rlPillSchedule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when either included binding is, even if its own flags are
        // clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (rlPillSchedule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3, 2 and 1 match the ids the setters pass to notifyPropertyChanged; any
        // other id changes nothing and returns false.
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

    public void setHome(@Nullable HomeViewModel Home) {
        // Moves the change listener for local field 0 to the new model (or drops it for null), so
        // later changes from that model reach onFieldChange case 0.
        updateRegistration(0, Home);
        this.mHome = Home;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Setting only bit 0x1 means the next pass updates just the home-dependent views, not the
        // constant sizing.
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
    public void setBlister(@Nullable BlisterViewModel Blister) {
        updateRegistration(2, Blister);
        this.mBlister = Blister;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings use the same lifecycle owner as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        rlPillSchedule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids given to updateRegistration; an unknown id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHome((HomeViewModel) object, fieldId);
            case 1 :
                return onChangeBoard((BoardViewModel) object, fieldId);
            case 2 :
                return onChangeBlister((BlisterViewModel) object, fieldId);
            case 3 :
                return onChangeRlPillSchedule((bayer.pillreminder.databinding.ViewPillScheduleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHome(HomeViewModel Home, int fieldId) {
        // Only a change reported with field id 0 marks the home bit; any other field id returns
        // false and leaves the flags as they were.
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
    private boolean onChangeRlPillSchedule(bayer.pillreminder.databinding.ViewPillScheduleBinding RlPillSchedule, int fieldId) {
        // Bit 0x8 is set when the included pill-schedule binding reports a change with field id 0.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit
        // again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model produces: no click listeners and the bird_only
        // image.
        int boardIsBirdCriedImvHomeBirdDrawableBirdCryBirdOnly = 0;
        bayer.pillreminder.home.HomeViewModel home = mHome;
        bayer.pillreminder.home.BoardViewModel board = mBoard;
        boolean boardIsBirdCried = false;
        bayer.pillreminder.home.BlisterViewModel blister = mBlister;
        android.view.View.OnClickListener homeOnSexClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener homeOnSymptomsClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener homeOnMenstruationClickAndroidViewViewOnClickListener = null;

        // Runs when home changed (0x1) or on a full invalidate (0x10). For example, setHome alone
        // gives 0x1, and 0x1 & 0x11 is non-zero.
        if ((dirtyFlags & 0x11L) != 0) {


                // With a null home all three listeners stay null, so the setOnClickListener calls
                // below remove any earlier handlers.
                if (home != null) {
                    // read home::onSexClick()
                    homeOnSexClickAndroidViewViewOnClickListener = home.onSexClick();
                    // read home::onSymptomsClick()
                    homeOnSymptomsClickAndroidViewViewOnClickListener = home.onSymptomsClick();
                    // read home::onMenstruationClick()
                    homeOnMenstruationClickAndroidViewViewOnClickListener = home.onMenstruationClick();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {


                // A null board leaves boardIsBirdCried false, which selects bird_only below.
                if (board != null) {
                    // read board.isBirdCried
                    boardIsBirdCried = board.isBirdCried();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(boardIsBirdCried) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read board.isBirdCried ? @drawable/bird_cry : @drawable/bird_only
                boardIsBirdCriedImvHomeBirdDrawableBirdCryBirdOnly = ((boardIsBirdCried) ? (R.drawable.bird_cry) : (R.drawable.bird_only));
        }
        // The home model goes into the board binding here, while the board model goes in under the
        // 0x12 block, so each is refreshed only when its own bit or 0x10 is set.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView10.setOnClickListener(homeOnSexClickAndroidViewViewOnClickListener);
            this.mboundView2.setHome(home);
            this.mboundView6.setOnClickListener(homeOnMenstruationClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(homeOnSymptomsClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Shows bird_cry when the board reports the bird as cried, and bird_only otherwise.
            this.imvHomeBird.setImageResource(boardIsBirdCriedImvHomeBirdDrawableBirdCryBirdOnly);
                this.mboundView2.setBoard(board);
        }
        // Only a full invalidate reaches this block: it sets the fixed icons and the constant
        // margins, widths, heights and text sizes, which no model affects.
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
        // The blister model is forwarded to the pill-schedule binding when it changes (0x4) or on
        // a full invalidate (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            this.rlPillSchedule.setBlister(blister);
        }
        // Runs after the variables above are pushed, so both included bindings apply the new
        // values in this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(rlPillSchedule);
    }
}
