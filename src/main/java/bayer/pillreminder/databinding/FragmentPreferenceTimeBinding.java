/*
 * Declares the three typed views of a time-preference layout and the static factories that produce
 * its binding. The three-argument inflate, the one-argument inflate and the one-view bind forward
 * to their deprecated overloads with the default component. Every path ends in inflateInternal or
 * bind for layout fragment_preference_time, and the result is cast to this type.
 */
package bayer.pillreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

/**
 * View references for fragment_preference_time: the time picker and the Cancel and Done buttons.
 */
public abstract class FragmentPreferenceTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final TextView btnDone;
  @NonNull
  public final TimePicker timePicker;

  /**
   * Only stores the views handed over by the subclass; this parameter order is the order the
   * subclass must pass them in.
   */
  protected FragmentPreferenceTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDone, TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.timePicker = timePicker;
  }

  @NonNull
  public static FragmentPreferenceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the views
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferenceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferenceTimeBinding>inflateInternal(inflater, R.layout.fragment_preference_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * parent itself.
   */
  @NonNull
  public static FragmentPreferenceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferenceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters come from a container.
    return ViewDataBinding.<FragmentPreferenceTimeBinding>inflateInternal(inflater, R.layout.fragment_preference_time, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentPreferenceTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferenceTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the returned binding belongs to fragment_preference_time.
    return (FragmentPreferenceTimeBinding)bind(component, view, R.layout.fragment_preference_time);
  }
}
