/*
 * Exposes the title and body text views of the dialog_cloud_backup layout, along with the static
 * factories that produce its binding. Every overload routes to the library's inflateInternal or
 * bind with that layout id, and the shorter overloads fill in DataBindingUtil's default component.
 */
package bayer.pillreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

public abstract class DialogCloudBackupBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTV;
  @NonNull
  public final TextView titleTV;

  /**
   * The two views are positional; the subclass passes textTV first and titleTV second, matching
   * the order of these parameters.
   */
  protected DialogCloudBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTV = textTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static DialogCloudBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCloudBackupBinding>inflateInternal(inflater, R.layout.dialog_cloud_backup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloudBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached; the caller must
    // add it to a window or container itself.
    return ViewDataBinding.<DialogCloudBackupBinding>inflateInternal(inflater, R.layout.dialog_cloud_backup, null, false, component);
  }

  public static DialogCloudBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloudBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library creates for this layout id, cast to this type.
    return (DialogCloudBackupBinding)bind(component, view, R.layout.dialog_cloud_backup);
  }
}
