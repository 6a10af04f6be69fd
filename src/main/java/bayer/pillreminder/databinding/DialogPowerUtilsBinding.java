/*
 * Holds handles to the checkbox, the image and the two text views of the dialog_power_utils
 * layout, and supplies the static factories that create them. The inflate overloads route to the
 * library's inflateInternal with that layout id, and bind routes to the library's bind. Overloads
 * without a component use DataBindingUtil's default one.
 */
package bayer.pillreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

public abstract class DialogPowerUtilsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox dontShowAgain;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView textTV;
  @NonNull
  public final TextView titleTV;

  /**
   * Parameter order is part of the contract with the subclass, which passes the checkbox first and
   * the title last.
   */
  protected DialogPowerUtilsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox dontShowAgain, ImageView imageView, TextView textTV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dontShowAgain = dontShowAgain;
    this.imageView = imageView;
    this.textTV = textTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static DialogPowerUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root and is also returned as a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPowerUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPowerUtilsBinding>inflateInternal(inflater, R.layout.dialog_power_utils, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPowerUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPowerUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other overloads; only the parent and the attach flag differ,
    // fixed here to null and false.
    return ViewDataBinding.<DialogPowerUtilsBinding>inflateInternal(inflater, R.layout.dialog_power_utils, null, false, component);
  }

  public static DialogPowerUtilsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPowerUtilsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPowerUtilsBinding)bind(component, view, R.layout.dialog_power_utils);
  }
}
