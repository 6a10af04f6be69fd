/*
 * Declares the typed view fields of the pill-schedule layout and the blister variable, plus the
 * static entry points that inflate the layout or bind a view that is already inflated. A concrete
 * subclass supplies setBlister and the work of keeping the views in step with the blister. The
 * constructor is protected, so callers obtain an instance through inflate or bind.
 */
package bayer.pillreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bayer.pillreminder.home.BlisterViewModel;

import com.bayer.ph.pillreminderhk.R;

/**
 * Base type for view_pill_schedule: the day grid with the caution (take pill, or the pause and
 * the next blister) and the period-day mark. Included by fragment_home as rl_pill_schedule.
 */
public abstract class ViewPillScheduleBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnTakePill;

    @NonNull
    public final LinearLayout llCaution;

    @NonNull
    public final LinearLayout llPause;

    @NonNull
    public final LinearLayout llTakePill;

    @NonNull
    public final RelativeLayout rlTakePill;

    @NonNull
    public final TableLayout tablePill;

    @NonNull
    public final TextView tvCloseCaution;

    @NonNull
    public final TextView txtNextBlister;

    @NonNull
    public final TextView txtPauseDay;

    @NonNull
    public final TextView txtPeriodDay;

    /**
     * getBlister reads this field. The concrete binding writes it in setBlister, together with the
     * listener registration and the dirty flag; assigning it directly would request no rebind and
     * leave the views stale.
     */
    @Bindable
    protected BlisterViewModel mBlister;

    /**
     * The subclass passes in views it has already found and cast; _localFieldCount is how many
     * observed variables it tracks, which is one, for the blister.
     */
    protected ViewPillScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnTakePill, LinearLayout llCaution, LinearLayout llPause, LinearLayout llTakePill
        , RelativeLayout rlTakePill, TableLayout tablePill, TextView tvCloseCaution, TextView txtNextBlister
        , TextView txtPauseDay, TextView txtPeriodDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTakePill = btnTakePill;
        this.llCaution = llCaution;
        this.llPause = llPause;
        this.llTakePill = llTakePill;
        this.rlTakePill = rlTakePill;
        this.tablePill = tablePill;
        this.tvCloseCaution = tvCloseCaution;
        this.txtNextBlister = txtNextBlister;
        this.txtPauseDay = txtPauseDay;
        this.txtPeriodDay = txtPeriodDay;
    }

    /**
     * Implementations register for the blister's change notifications, mark the views dirty and
     * request a rebind; null is accepted.
     */
    public abstract void setBlister(@Nullable BlisterViewModel blister);

    @Nullable
    public BlisterViewModel getBlister() {
        return mBlister;
    }

    /**
     * Inflates view_pill_schedule with the default binding component; root and attachToRoot mean
     * the same as in LayoutInflater.inflate.
     */
    @NonNull
    public static ViewPillScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPillScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewPillScheduleBinding>inflateInternal(inflater, R.layout.view_pill_schedule, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * parent itself.
     */
    @NonNull
    public static ViewPillScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPillScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewPillScheduleBinding>inflateInternal(inflater, R.layout.view_pill_schedule, null, false, bindingComponent);
    }
    /**
     * Expects the root view of an inflated view_pill_schedule; the layout id passed on lets the
     * binding library choose the matching concrete binding.
     */
    @NonNull
    public static ViewPillScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPillScheduleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewPillScheduleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_pill_schedule);
    }
}
