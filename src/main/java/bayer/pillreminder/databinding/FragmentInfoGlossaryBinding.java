/*
 * Declares the typed view fields of the glossary layout and the static entry points that create a
 * binding for it or attach one to an existing view. inflate and bind both pass layout id
 * fragment_info_glossary with the default component, so the result is the concrete binding made
 * for that layout. That subclass calls the protected constructor, which only stores each view in
 * its final field. No variables or observable fields are declared here.
 */
package bayer.pillreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bayer.ph.pillreminderhk.R;

/**
 * Base class holding the views of fragment_info_glossary: the eight glossary rows, the blister
 * type label, the back button and the container the row details open in.
 */
public abstract class FragmentInfoGlossaryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentInfoContainer;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final RelativeLayout rl28DayBlister;
    @NonNull
    public final RelativeLayout rlAvarageLength;
    @NonNull
    public final RelativeLayout rlBlisterStock;
    @NonNull
    public final RelativeLayout rlBlisterType;
    @NonNull
    public final RelativeLayout rlCurrentdayInCycle;
    @NonNull
    public final RelativeLayout rlFirstLastDayPeriod;
    @NonNull
    public final RelativeLayout rlMisspillWindow;
    @NonNull
    public final RelativeLayout rlReminderInterval;
    /**
     * The only TextView among the fields; the other row fields are RelativeLayouts.
     */
    @NonNull
    public final TextView tvBlisterType;

    /**
     * Parameters are positional, and the subclass passes views in exactly this order.
     */
    protected FragmentInfoGlossaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentInfoContainer, LinearLayout llBack, RelativeLayout rl28DayBlister,
        RelativeLayout rlAvarageLength, RelativeLayout rlBlisterStock, RelativeLayout rlBlisterType,
        RelativeLayout rlCurrentdayInCycle, RelativeLayout rlFirstLastDayPeriod,
        RelativeLayout rlMisspillWindow, RelativeLayout rlReminderInterval, TextView tvBlisterType) {
        // The superclass keeps the component, root and local field count; the subclass passes 0
        // for the count because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentInfoContainer = fragmentInfoContainer;
        this.llBack = llBack;
        this.rl28DayBlister = rl28DayBlister;
        this.rlAvarageLength = rlAvarageLength;
        this.rlBlisterStock = rlBlisterStock;
        this.rlBlisterType = rlBlisterType;
        this.rlCurrentdayInCycle = rlCurrentdayInCycle;
        this.rlFirstLastDayPeriod = rlFirstLastDayPeriod;
        this.rlMisspillWindow = rlMisspillWindow;
        this.rlReminderInterval = rlReminderInterval;
        this.tvBlisterType = tvBlisterType;
    }

    /**
     * With attachToRoot true the new views are added to root; otherwise root, if given, only
     * supplies layout parameters. The generic call relies on the layout id producing a
     * FragmentInfoGlossaryBinding.
     */
    @NonNull
    public static FragmentInfoGlossaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentInfoGlossaryBinding>inflateInternal(inflater, R.layout.fragment_info_glossary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from fragment_info_glossary.
     */
    public static FragmentInfoGlossaryBinding bind(@NonNull View view) {
        // Unlike the other bindings here, this class has no overloads that take a component, so
        // callers always get the default one.
        return (FragmentInfoGlossaryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_info_glossary);
    }
}
