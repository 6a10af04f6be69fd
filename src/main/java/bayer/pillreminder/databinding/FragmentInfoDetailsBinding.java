/*
 * Declares the abstract binding for the fragment_info_details layout, with public final references
 * to its toolbar, image, layout groups and text views, plus static factories. The protected
 * constructor sets every reference once. Each inflate overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the overload that takes one, which
 * calls ViewDataBinding.inflateInternal with R.layout.fragment_info_details. The two bind
 * overloads follow the same pattern for an already inflated view. Subclasses such as
 * FragmentInfoDetailsBindingImpl supply the view lookup and the binding pass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

/**
 * Fields are final and assigned only in the constructor, so a binding's view references never
 * change during its life.
 */
public abstract class FragmentInfoDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgView;
    @NonNull
    public final Toolbar infoDetailsToolbar;
    @NonNull
    public final TextView infoDetailsToolbarTitle;
    @NonNull
    public final LinearLayout layoutGenearal;
    @NonNull
    public final RelativeLayout layoutInfoDetailsRelated1;
    @NonNull
    public final RelativeLayout layoutInfoDetailsRelated2;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final TextView tvInfoDetailsBody;
    @NonNull
    public final TextView tvInfoDetailsBody2WithLink;
    @NonNull
    public final TextView tvInfoDetailsBodyWithLink;
    @NonNull
    public final TextView tvInfoDetailsRelated;
    @NonNull
    public final TextView tvInfoDetailsRelated1;
    @NonNull
    public final TextView tvInfoDetailsRelated2;
    @NonNull
    public final TextView tvInfoDetailsSource;
    @NonNull
    public final TextView tvInfoDetailsTitle;
    @NonNull
    public final TextView tvInfoDetailsTitleLine2;
    @NonNull
    public final TextView tvInfoDetailsTitleLine3;
    @NonNull
    public final TextView tvLmrNumber;
    @NonNull
    public final TextView tvSubHeading;

    /**
     * Stores each view argument as given, without checks, and passes the local field count to
     * ViewDataBinding to say how many observed fields to track. The parameter order must match the
     * argument order in FragmentInfoDetailsBindingImpl, which relies on position alone.
     */
    protected FragmentInfoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgView, Toolbar infoDetailsToolbar, TextView infoDetailsToolbarTitle,
        LinearLayout layoutGenearal, RelativeLayout layoutInfoDetailsRelated1,
        RelativeLayout layoutInfoDetailsRelated2, LinearLayout llBack, TextView tvInfoDetailsBody,
        TextView tvInfoDetailsBody2WithLink, TextView tvInfoDetailsBodyWithLink,
        TextView tvInfoDetailsRelated, TextView tvInfoDetailsRelated1,
        TextView tvInfoDetailsRelated2, TextView tvInfoDetailsSource, TextView tvInfoDetailsTitle,
        TextView tvInfoDetailsTitleLine2, TextView tvInfoDetailsTitleLine3, TextView tvLmrNumber,
        TextView tvSubHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgView = imgView;
        this.infoDetailsToolbar = infoDetailsToolbar;
        this.infoDetailsToolbarTitle = infoDetailsToolbarTitle;
        this.layoutGenearal = layoutGenearal;
        this.layoutInfoDetailsRelated1 = layoutInfoDetailsRelated1;
        this.layoutInfoDetailsRelated2 = layoutInfoDetailsRelated2;
        this.llBack = llBack;
        this.tvInfoDetailsBody = tvInfoDetailsBody;
        this.tvInfoDetailsBody2WithLink = tvInfoDetailsBody2WithLink;
        this.tvInfoDetailsBodyWithLink = tvInfoDetailsBodyWithLink;
        this.tvInfoDetailsRelated = tvInfoDetailsRelated;
        this.tvInfoDetailsRelated1 = tvInfoDetailsRelated1;
        this.tvInfoDetailsRelated2 = tvInfoDetailsRelated2;
        this.tvInfoDetailsSource = tvInfoDetailsSource;
        this.tvInfoDetailsTitle = tvInfoDetailsTitle;
        this.tvInfoDetailsTitleLine2 = tvInfoDetailsTitleLine2;
        this.tvInfoDetailsTitleLine3 = tvInfoDetailsTitleLine3;
        this.tvLmrNumber = tvLmrNumber;
        this.tvSubHeading = tvSubHeading;
    }

    /**
     * Convenience form using the default component. With attachToRoot false, the parent only
     * supplies layout parameters and the returned root is not added to it.
     */
    @NonNull
    public static FragmentInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @param inflater LayoutInflater used to inflate the View.
     * @param root the ViewGroup into which the new View will be added as a child.
     * @param attachToRoot boolean flag indicating whether the inflated View should be
     * attached to the root ViewGroup.
     * @param bindingComponent The DataBindingComponent.
     * @return FragmentInfoDetailsBinding for the inflated View.
     */
    @Deprecated
    @NonNull
    public static FragmentInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends in this call or the one in the two-argument overload, so
        // changing the layout resource means changing both.
        return ViewDataBinding.<FragmentInfoDetailsBinding>inflateInternal(inflater, R.layout.fragment_info_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout attributes are not
     * turned into layout parameters until the caller adds it to a container.
     */
    @NonNull
    public static FragmentInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @param inflater LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent.
     * @return FragmentInfoDetailsBinding for the inflated View.
     */
    @Deprecated
    @NonNull
    public static FragmentInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentInfoDetailsBinding>inflateInternal(inflater, R.layout.fragment_info_details, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from fragment_info_details; uses the default component and the
     * layout id to obtain the binding.
     */
    public static FragmentInfoDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @return FragmentInfoDetailsBinding bound to given root view.
     */
    @Deprecated
    public static FragmentInfoDetailsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast depends on the data binding runtime returning a binding created for
        // R.layout.fragment_info_details.
        return (FragmentInfoDetailsBinding)bind(bindingComponent, view, R.layout.fragment_info_details);
    }
}
