/*
 * Base type for the info-screen binding: it holds a public final reference to each named view of
 * the fragment_info layout, all set once in the constructor that a concrete subclass calls. The
 * static inflate and bind methods create or attach an instance for that layout through the data
 * binding library. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so callers use
 * one path with or without a custom component.
 */
package bayer.pillreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class FragmentInfoBinding extends ViewDataBinding {
    /**
     * Each view field is final and marked NonNull, so the subclass must supply a view for every
     * field when it calls the constructor.
     */
    @NonNull
    public final FrameLayout fragmentInfoContainer;
    @NonNull
    public final RelativeLayout glossaryCate;
    @NonNull
    public final LinearLayout glossaryCateDescription;
    @NonNull
    public final ImageView glossaryCateIcNext;
    @NonNull
    public final ImageView imInfoImprintNext;
    @NonNull
    public final ImageView imInfoImprintNotification;
    @NonNull
    public final ImageView infoContactIcNext;
    @NonNull
    public final ImageView infoTermsIcNext;
    /**
     * The toolbar is the AndroidX appcompat Toolbar, not the platform one, so code that takes this
     * field must use that type.
     */
    @NonNull
    public final Toolbar infoToolbar;
    @NonNull
    public final TextView infoToolbarTitle;
    @NonNull
    public final ImageView ivInfoDSTs;
    @NonNull
    public final RelativeLayout layoutInfoContact;
    @NonNull
    public final RelativeLayout layoutInfoContraception;
    @NonNull
    public final RelativeLayout layoutInfoDSTs;
    @NonNull
    public final RelativeLayout layoutInfoFemaleCycle;
    @NonNull
    public final RelativeLayout layoutInfoHowDoPillsWork;
    @NonNull
    public final RelativeLayout layoutInfoImprint;
    @NonNull
    public final RelativeLayout layoutInfoIveMissedPill;
    @NonNull
    public final LinearLayout layoutInfoMain;
    @NonNull
    public final RelativeLayout layoutInfoNotification;
    @NonNull
    public final RelativeLayout layoutInfoPrivacy;
    @NonNull
    public final RelativeLayout layoutInfoRisksSidesEffects;
    @NonNull
    public final RelativeLayout layoutInfoTerms;
    @NonNull
    public final RelativeLayout layoutOrientationAlarm;
    @NonNull
    public final RelativeLayout layoutOrientationDaten;
    @NonNull
    public final RelativeLayout layoutOrientationNutzung;
    @NonNull
    public final LinearLayout medicalCate;
    @NonNull
    public final TextView tvInfoContact;
    @NonNull
    public final TextView tvInfoContactDes;
    @NonNull
    public final TextView tvInfoContraception;
    @NonNull
    public final TextView tvInfoDSTs;
    @NonNull
    public final TextView tvInfoFemaleCycle;
    @NonNull
    public final TextView tvInfoHowDoPillsWork;
    @NonNull
    public final TextView tvInfoImprint;
    @NonNull
    public final TextView tvInfoImprintDes;
    @NonNull
    public final TextView tvInfoIveMissedPill;
    @NonNull
    public final TextView tvInfoNotification;
    @NonNull
    public final TextView tvInfoPrivacy;
    @NonNull
    public final TextView tvInfoRisksSidesEffects;
    @NonNull
    public final TextView tvInfoTerms;
    @NonNull
    public final TextView tvInfoTermsDes;
    @NonNull
    public final TextView tvOrientationAlarm;

    /**
     * The first three arguments go straight to ViewDataBinding; the views follow in the same order
     * as the fields, and a swapped argument of matching type would silently bind the wrong view.
     */
    protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentInfoContainer, RelativeLayout glossaryCate,
            LinearLayout glossaryCateDescription, ImageView glossaryCateIcNext,
            ImageView imInfoImprintNext, ImageView imInfoImprintNotification,
            ImageView infoContactIcNext, ImageView infoTermsIcNext, Toolbar infoToolbar,
            TextView infoToolbarTitle, ImageView ivInfoDSTs, RelativeLayout layoutInfoContact,
            RelativeLayout layoutInfoContraception, RelativeLayout layoutInfoDSTs,
            RelativeLayout layoutInfoFemaleCycle, RelativeLayout layoutInfoHowDoPillsWork,
            RelativeLayout layoutInfoImprint, RelativeLayout layoutInfoIveMissedPill,
            LinearLayout layoutInfoMain, RelativeLayout layoutInfoNotification,
            RelativeLayout layoutInfoPrivacy, RelativeLayout layoutInfoRisksSidesEffects,
            RelativeLayout layoutInfoTerms, RelativeLayout layoutOrientationAlarm,
            RelativeLayout layoutOrientationDaten, RelativeLayout layoutOrientationNutzung,
            LinearLayout medicalCate, TextView tvInfoContact, TextView tvInfoContactDes,
            TextView tvInfoContraception, TextView tvInfoDSTs, TextView tvInfoFemaleCycle,
            TextView tvInfoHowDoPillsWork, TextView tvInfoImprint, TextView tvInfoImprintDes,
            TextView tvInfoIveMissedPill, TextView tvInfoNotification, TextView tvInfoPrivacy,
            TextView tvInfoRisksSidesEffects, TextView tvInfoTerms, TextView tvInfoTermsDes,
            TextView tvOrientationAlarm) {
        // The superclass must be set up first, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentInfoContainer = fragmentInfoContainer;
        this.glossaryCate = glossaryCate;
        this.glossaryCateDescription = glossaryCateDescription;
        this.glossaryCateIcNext = glossaryCateIcNext;
        this.imInfoImprintNext = imInfoImprintNext;
        this.imInfoImprintNotification = imInfoImprintNotification;
        this.infoContactIcNext = infoContactIcNext;
        this.infoTermsIcNext = infoTermsIcNext;
        this.infoToolbar = infoToolbar;
        this.infoToolbarTitle = infoToolbarTitle;
        this.ivInfoDSTs = ivInfoDSTs;
        this.layoutInfoContact = layoutInfoContact;
        this.layoutInfoContraception = layoutInfoContraception;
        this.layoutInfoDSTs = layoutInfoDSTs;
        this.layoutInfoFemaleCycle = layoutInfoFemaleCycle;
        this.layoutInfoHowDoPillsWork = layoutInfoHowDoPillsWork;
        this.layoutInfoImprint = layoutInfoImprint;
        this.layoutInfoIveMissedPill = layoutInfoIveMissedPill;
        this.layoutInfoMain = layoutInfoMain;
        this.layoutInfoNotification = layoutInfoNotification;
        this.layoutInfoPrivacy = layoutInfoPrivacy;
        this.layoutInfoRisksSidesEffects = layoutInfoRisksSidesEffects;
        this.layoutInfoTerms = layoutInfoTerms;
        this.layoutOrientationAlarm = layoutOrientationAlarm;
        this.layoutOrientationDaten = layoutOrientationDaten;
        this.layoutOrientationNutzung = layoutOrientationNutzung;
        this.medicalCate = medicalCate;
        this.tvInfoContact = tvInfoContact;
        this.tvInfoContactDes = tvInfoContactDes;
        this.tvInfoContraception = tvInfoContraception;
        this.tvInfoDSTs = tvInfoDSTs;
        this.tvInfoFemaleCycle = tvInfoFemaleCycle;
        this.tvInfoHowDoPillsWork = tvInfoHowDoPillsWork;
        this.tvInfoImprint = tvInfoImprint;
        this.tvInfoImprintDes = tvInfoImprintDes;
        this.tvInfoIveMissedPill = tvInfoIveMissedPill;
        this.tvInfoNotification = tvInfoNotification;
        this.tvInfoPrivacy = tvInfoPrivacy;
        this.tvInfoRisksSidesEffects = tvInfoRisksSidesEffects;
        this.tvInfoTerms = tvInfoTerms;
        this.tvInfoTermsDes = tvInfoTermsDes;
        this.tvOrientationAlarm = tvOrientationAlarm;
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is whatever was set through
        // DataBindingUtil.setDefaultComponent and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // only supplies layout parameters for the top view.
        return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that takes a component, with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout's top-level layout_ attributes get no parent to resolve
        // against, so the caller must attach the view and give its parameters.
        return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
    }
    public static FragmentInfoBinding bind(@NonNull View view) {
        // Attaches to a view tree that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_info layout; the result is cast to
        // this base type.
        return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
    }
}
