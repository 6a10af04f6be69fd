/*
 * Declares the typed view handles for the activity_app_stop_message layout and the static
 * factories that inflate that layout or attach to it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the overloads without a
 * component supply DataBindingUtil's default one. A concrete subclass fills the final fields
 * through the protected constructor.
 */
package bayer.pillreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

public abstract class ActivityAppStopMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeTitleSetup;
  @NonNull
  public final FrameLayout fragmentContainer;
  @NonNull
  public final Guideline guidelineFrame;
  @NonNull
  public final LinearLayout llBack;
  @NonNull
  public final Toolbar settingToolbar;
  @NonNull
  public final TextView settingToolbarTitle;
  @NonNull
  public final TextView textWelcome;
  @NonNull
  public final TextView txtAppBack;

  /**
   * Arguments after _localFieldCount are positional. A subclass must pass the views in exactly
   * this order, or fields of the same type would receive each other's views.
   */
  protected ActivityAppStopMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activeTitleSetup, FrameLayout fragmentContainer,
      Guideline guidelineFrame, LinearLayout llBack, Toolbar settingToolbar,
      TextView settingToolbarTitle, TextView textWelcome, TextView txtAppBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTitleSetup = activeTitleSetup;
    this.fragmentContainer = fragmentContainer;
    this.guidelineFrame = guidelineFrame;
    this.llBack = llBack;
    this.settingToolbar = settingToolbar;
    this.settingToolbarTitle = settingToolbarTitle;
    this.textWelcome = textWelcome;
    this.txtAppBack = txtAppBack;
  }

  @NonNull
  public static ActivityAppStopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // layout id and one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppStopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActivityAppStopMessageBinding>inflateInternal(inflater, R.layout.activity_app_stop_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppStopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppStopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityAppStopMessageBinding>inflateInternal(inflater, R.layout.activity_app_stop_message, null, false, component);
  }

  public static ActivityAppStopMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppStopMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for the given layout id.
    return (ActivityAppStopMessageBinding)bind(component, view, R.layout.activity_app_stop_message);
  }
}
