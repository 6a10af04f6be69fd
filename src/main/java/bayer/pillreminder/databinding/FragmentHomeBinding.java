/*
 * Declares the typed binding for the fragment_home layout: public references to the views that
 * carry ids, the three view-model variables the layout binds, and static factories that inflate or
 * bind that layout and return this type. A subclass constructor supplies every view reference
 * through the protected constructor. The subclass implements the abstract setters to store a model
 * and schedule a rebind. The getters return whatever model was last set, which may be null.
 */
package bayer.pillreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bayer.pillreminder.home.BlisterViewModel;
import bayer.pillreminder.home.BoardViewModel;
import bayer.pillreminder.home.HomeViewModel;

import com.bayer.ph.pillreminderhk.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlContainerAnimationBirdFly;

    @NonNull
    public final ImageView imvAnimationBirdfly;

    /**
     * A nested binding for an included layout rather than a plain view; its own variables are set
     * through it.
     */
    @NonNull
    public final ViewPillScheduleBinding rlPillSchedule;

    /**
     * Written by the subclass setter and read directly by getHome; it is null until a model is
     * set.
     */
    @Bindable
    protected HomeViewModel mHome;

    @NonNull
    public final Toolbar homeToolbar;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView txtquestion;

    @Bindable
    protected BoardViewModel mBoard;

    @Bindable
    protected BlisterViewModel mBlister;

    @NonNull
    public final ImageView imvHomeBird;

    @NonNull
    public final ImageView imvAnimationPill;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass will register
     * through updateRegistration.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar homeToolbar, ImageView imvAnimationBirdfly, ImageView imvAnimationPill, ImageView imvHomeBird
        , LinearLayout llTop, RelativeLayout rlContainerAnimationBirdFly, ViewPillScheduleBinding rlPillSchedule
        , TextView txtquestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeToolbar = homeToolbar;
        this.imvAnimationBirdfly = imvAnimationBirdfly;
        this.imvAnimationPill = imvAnimationPill;
        this.imvHomeBird = imvHomeBird;
        this.llTop = llTop;
        this.rlContainerAnimationBirdFly = rlContainerAnimationBirdFly;
        this.rlPillSchedule = rlPillSchedule;
        this.txtquestion = txtquestion;
    }

    public abstract void setHome(@Nullable HomeViewModel home);

    @Nullable
    public HomeViewModel getHome() {
        return mHome;
    }

    public abstract void setBoard(@Nullable BoardViewModel board);

    @Nullable
    public BoardViewModel getBoard() {
        return mBoard;
    }

    public abstract void setBlister(@Nullable BlisterViewModel blister);

    @Nullable
    public BlisterViewModel getBlister() {
        return mBlister;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default binding component; root and
        // attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Binds an already-inflated view with the default component; the view is expected to be
        // the root of the fragment_home layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home);
    }
}
