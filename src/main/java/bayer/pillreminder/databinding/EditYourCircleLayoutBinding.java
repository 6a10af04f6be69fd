/*
 * Declares the typed view handles for the edit_your_circle_layout screen and the static factories
 * that inflate it or attach to an existing view hierarchy. Its fourteen public fields cover text
 * views, relative layouts, plain views, a frame container and a guideline, and a subclass assigns
 * them once through the protected constructor. The inflate overloads call the library's
 * inflateInternal with the layout id, and bind calls the library's bind. Where no component is
 * passed, DataBindingUtil supplies the default one.
 */
package bayer.pillreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

public abstract class EditYourCircleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activeReminderLayout;
  @NonNull
  public final TextView btnEditBack;
  @NonNull
  public final TextView btnEditNext;
  @NonNull
  public final RelativeLayout containerButton;
  @NonNull
  public final TextView editPillCycle;
  @NonNull
  public final FrameLayout fragmentContainer;
  /**
   * A ConstraintLayout guideline used for positioning; it is a View but draws nothing.
   */
  @NonNull
  public final Guideline guidelineFrame;
  @NonNull
  public final RelativeLayout lengthDayCycle;
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineDetails2;
  @NonNull
  public final View lineDetailsFine;
  @NonNull
  public final TextView textWelcome;
  @NonNull
  public final TextView txtCurrentDayEdit;
  @NonNull
  public final TextView txtLengthPeriod;
  @NonNull
  public final TextView txtLengthPeriodEdit;

  /**
   * All fourteen views are positional and in alphabetical order here. A subclass that passed them
   * in a different order would silently swap fields of the same type, such as the TextViews
   * btnEditBack, btnEditNext and editPillCycle.
   */
  protected EditYourCircleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activeReminderLayout, TextView btnEditBack,
      TextView btnEditNext, RelativeLayout containerButton, TextView editPillCycle,
      FrameLayout fragmentContainer, Guideline guidelineFrame, RelativeLayout lengthDayCycle,
      View lineDetails2, View lineDetailsFine, TextView textWelcome, TextView txtCurrentDayEdit,
      TextView txtLengthPeriod, TextView txtLengthPeriodEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeReminderLayout = activeReminderLayout;
    this.btnEditBack = btnEditBack;
    this.btnEditNext = btnEditNext;
    this.containerButton = containerButton;
    this.editPillCycle = editPillCycle;
    this.fragmentContainer = fragmentContainer;
    this.guidelineFrame = guidelineFrame;
    this.lengthDayCycle = lengthDayCycle;
    this.lineDetails2 = lineDetails2;
    this.lineDetailsFine = lineDetailsFine;
    this.textWelcome = textWelcome;
    this.txtCurrentDayEdit = txtCurrentDayEdit;
    this.txtLengthPeriod = txtLengthPeriod;
    this.txtLengthPeriodEdit = txtLengthPeriodEdit;
  }

  @NonNull
  public static EditYourCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component once through DataBindingUtil and forwards it, keeping a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditYourCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditYourCircleLayoutBinding>inflateInternal(inflater, R.layout.edit_your_circle_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditYourCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditYourCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditYourCircleLayoutBinding>inflateInternal(inflater, R.layout.edit_your_circle_layout, null, false, component);
  }

  public static EditYourCircleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditYourCircleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the library returning this layout's
    // binding type for edit_your_circle_layout.
    return (EditYourCircleLayoutBinding)bind(component, view, R.layout.edit_your_circle_layout);
  }
}
