package bayer.pillreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

/**
 * Holds the five views of fragment_info_details_webview. The subclass supplies them, and each
 * field is assigned once in the constructor.
 */
public abstract class FragmentInfoDetailsWebviewBinding extends ViewDataBinding {
    @NonNull
    public final WebView infoDetailWebview;
    @NonNull
    public final Toolbar infoDetailsToolbar;
    @NonNull
    public final TextView infoDetailsToolbarTitle;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final ImageView logoInWebview;

    /**
     * Parameters are positional and must match the order in which the subclass passes views.
     */
    protected FragmentInfoDetailsWebviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, WebView infoDetailWebview, Toolbar infoDetailsToolbar,
        TextView infoDetailsToolbarTitle, LinearLayout llBack, ImageView logoInWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoDetailWebview = infoDetailWebview;
        this.infoDetailsToolbar = infoDetailsToolbar;
        this.infoDetailsToolbarTitle = infoDetailsToolbarTitle;
        this.llBack = llBack;
        this.logoInWebview = logoInWebview;
    }

    @NonNull
    public static FragmentInfoDetailsWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null when none has been set.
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
     * @return FragmentInfoDetailsWebviewBinding for the inflated View.
     */
    @Deprecated
    @NonNull
    public static FragmentInfoDetailsWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // params.
        return ViewDataBinding.<FragmentInfoDetailsWebviewBinding>inflateInternal(inflater, R.layout.fragment_info_details_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentInfoDetailsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @param inflater LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent.
     * @return FragmentInfoDetailsWebviewBinding for the inflated View.
     */
    @Deprecated
    @NonNull
    public static FragmentInfoDetailsWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent, so the view is detached and has no container layout params
        // until the caller adds it.
        return ViewDataBinding.<FragmentInfoDetailsWebviewBinding>inflateInternal(inflater, R.layout.fragment_info_details_webview, null, false, bindingComponent);
    }

    public static FragmentInfoDetailsWebviewBinding bind(@NonNull View view) {
        // The view must come from fragment_info_details_webview, because the layout id below
        // selects the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @return FragmentInfoDetailsWebviewBinding bound to given root view.
     */
    @Deprecated
    public static FragmentInfoDetailsWebviewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentInfoDetailsWebviewBinding)bind(bindingComponent, view, R.layout.fragment_info_details_webview);
    }
}
