/*
 * Declares the back button, toolbar title and web view of the what's-new layout, plus the static
 * factories for its binding. The short inflate and bind overloads fill in the default component
 * and forward to deprecated overloads. Those overloads call inflateInternal or bind with layout
 * fragment_whats_new and cast the result. The concrete binding made there hands its views to the
 * protected constructor, which stores them in final fields.
 */
package bayer.pillreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

/**
 * View references for fragment_whats_new: the back button, the toolbar title and the web view.
 */
public abstract class FragmentWhatsNewBinding extends ViewDataBinding {
  @NonNull
  public final WebView infoDetailWebview;
  @NonNull
  public final TextView infoDetailsToolbarTitle;
  @NonNull
  public final LinearLayout llBack;

  /**
   * Stores the views only; the subclass passes them in this order: web view, title, back
   * container.
   */
  protected FragmentWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView infoDetailWebview, TextView infoDetailsToolbarTitle, LinearLayout llBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoDetailWebview = infoDetailWebview;
    this.infoDetailsToolbarTitle = infoDetailsToolbarTitle;
    this.llBack = llBack;
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the views stay detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWhatsNewBinding>inflateInternal(inflater, R.layout.fragment_whats_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root where it is needed.
    return ViewDataBinding.<FragmentWhatsNewBinding>inflateInternal(inflater, R.layout.fragment_whats_new, null, false, component);
  }

  public static FragmentWhatsNewBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_whats_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding belongs to fragment_whats_new.
    return (FragmentWhatsNewBinding)bind(component, view, R.layout.fragment_whats_new);
  }
}
