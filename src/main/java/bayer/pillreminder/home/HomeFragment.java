/*
 * Builds the home screen: a calendar grid of day cells scaled to the screen width, plus one-time
 * dialogs for doctor appointments, low blister stock, time zone or DST changes and a locale-gated
 * app shutdown. onCreateView inflates the layout and publishes the instance in sHomeFragment. Each
 * onResume rebuilds the component, injects and binds the view models, shows any due dialogs, then
 * registers for refresh and runs it. The refresh lands in onRefreshExecute, which picks a 3-row,
 * 4-row or 84/7 grid from the stored blister type. A broadcast receiver registered in onResume and
 * removed in onPause triggers the same refresh.
 */
package bayer.pillreminder.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import bayer.pillreminder.activity.AppStopMessageActivity;
import bayer.pillreminder.alarm.SchedulingManager;
import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.base.BaseFragment;
import bayer.pillreminder.base.android.ScreenUtils;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.common.blister.Blister;
import bayer.pillreminder.common.blister.BlisterManager;
import bayer.pillreminder.common.blister.BlisterType;
import bayer.pillreminder.common.pill.Pill;
import bayer.pillreminder.common.pill.PillState;
import bayer.pillreminder.databinding.FragmentHomeBinding;
import bayer.pillreminder.dialog.MessageDialog;
import bayer.pillreminder.overlay.OverlayFragment;
import bayer.pillreminder.setuptour.SetUpTourActivity;
import bayer.pillreminder.utils.LocaleHelper;
import bayer.pillreminder.utils.PowerUtils;

import com.bayer.ph.pillreminderhk.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

/**
 * Receives click callbacks from the home and blister view models, blister-change notices and
 * refresh callbacks from HomeRefreshAction; it also acts as a preference change listener.
 */
public class HomeFragment extends BaseFragment implements
        HomeViewModel.Callback, BlisterViewModel.Callback, SharedPreferences.OnSharedPreferenceChangeListener,
        HomeRefreshAction.Observer {

    private static final String TAG = "HomeFragment";
    /**
     * Callers that asked for the component before it existed; setComponent calls each one once and
     * then removes it, and a HashSet keeps a repeated observer to a single entry.
     */
    public static Set<Observer> sObservers = new HashSet<>();
    /**
     * Set in onCreateView and cleared in onDestroy only while it still refers to that instance;
     * getComponent reads the component through it.
     */
    public static HomeFragment sHomeFragment;
    private FragmentHomeBinding mBinding;
    protected BlisterViewModel mBlisterViewModel;
    protected HomeViewModel mHomeViewModel;
    protected BoardViewModel mBoardViewModel;
    protected BlisterManager mBlisterManager;
    protected HomeRefreshAction mRefresh;
    protected SharedPreferences mSharedPreferences;
    /**
     * The seven weekday header labels, rebuilt on each refresh from the ids txtDay0 to txtDay6.
     */
    private List<TextView> mListTextView;
    /**
     * The 35 day cells (five rows of seven), rebuilt on each refresh from the ids imgDay0 to
     * imgDay34 and handed to the blister view model.
     */
    private List<ImageView> mListImgDay;
    protected OverlayFragment mOverlayFragment;
    protected MessageDialog mMessageDialog;

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000, which still fits in an int.
     */
    public static final int MILLISECONDS_PER_DAY = (1000 * 60 * 60 * 24);
    private HomeComponent mComponent;
    /**
     * Notified once, after setComponent has built the component that getComponent could not yet
     * return.
     */
    public interface Observer {
        void onComponentSet();
    }

    /**
     * Returns the component when both the fragment and its component exist. Otherwise it returns
     * null and queues the observer, including when the fragment exists but onResume has not yet
     * built the component.
     */
    public static HomeComponent getComponent(HomeFragment.Observer observer) {
        if (sHomeFragment == null || sHomeFragment.mComponent == null) {
            sObservers.add(observer);
        }
        return sHomeFragment != null ? sHomeFragment.mComponent : null;
    }

    /**
     * Runs on every onResume and replaces the component each time; requireActivity throws if the
     * fragment is detached. mComponent is assigned before observers are called, so an observer
     * that calls getComponent gets the new component and does not add to the set during iteration.
     */
    public void setComponent() {
        FragmentActivity activity = requireActivity();
        mComponent = HomeComponent.Initializer.init(BaseApplication.getComponent(activity), this, activity);
        Iterator<Observer> iterator = sObservers.iterator();
        while (iterator.hasNext()) {
            iterator.next().onComponentSet();
            iterator.remove();
        }
    }

    /**
     * The menstruation, symptoms and sex entries switch the overlay to pages 0, 1 and 2; page
     * selection does not change the overlay's hidden or shown state.
     */
    @Override
    public void onMenstruationClick() {
        mOverlayFragment.setPage(0);
    }

    @Override
    public void onSymptomsClick() {
        mOverlayFragment.setPage(1);
    }

    @Override
    public void onSexClick() {
        mOverlayFragment.setPage(2);
    }

    /**
     * Reruns the refresh; this fragment is registered as its observer in onResume.
     */
    @Override
    public void onBlisterChange() {
        mRefresh.execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Published before inflation, so getComponent can find the instance even though the
        // component is only built later, in onResume.
        sHomeFragment = this;

        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_home, container, false);

        // Runs each time the view is created, not only on first launch.
        PowerUtils.startPowerSaverIntent(requireActivity());

        return mBinding.getRoot();
    }

    /**
     * Lays out the grid for the current blister type and re-reads the type on every refresh. If
     * the fragment has no activity, it returns without touching the views.
     */
    @Override
    public void onRefreshExecute() {
        Context context = getActivity();
        if (context == null) {
            return;
        }

        // The type is stored as a string; when none is stored, "5" is used.
        String blisterType = mSharedPreferences
                .getString(context.getString(R.string.blister_type_pref), "5");

        // Only PR_BLISTER_TYPE_21 and PR_BLISTER_TYPE_84_7 get their own layouts; every other
        // value falls through to the 4-row layout.
        if (BlisterType.valueOf((CharSequence) blisterType) == BlisterType.PR_BLISTER_TYPE_21) {
            setUpView3Line(mBinding.getRoot());
        } else if (BlisterType.valueOf((CharSequence) blisterType) == BlisterType.PR_BLISTER_TYPE_84_7) {
            setUpView847Line(mBinding.getRoot());
        } else {
            setUpView4Line(mBinding.getRoot());
        }
    }

    /**
     * Picks the background by which blister of the pack is current (stored number, default 1).
     * Each blister number has French, Italian and default images. Blisters 1 and 2 show 28 cells
     * with row divisor 4.92. Any other number shows all 35 cells and uses the smaller divisor
     * result 5.9, so five rows fit.
     */
    private void setUpView847Line(View rootView) {
        int blisterNum = mSharedPreferences.getInt(getString(R.string.current_blister_of_847_pref), 1);
        int bgId;
        // A float literal widened to double; it divides the scaled background height to give one
        // cell's height.
        double rowDivisor = 4.92f;
        if (blisterNum == 1) {
            if (ScreenUtils.checkIsLocaleFR(getActivity())) {
                bgId = R.drawable.bg_pill_schedule_1_4_fr;
            } else if (ScreenUtils.checkIsLocaleIT(getActivity())) {
                bgId = R.drawable.bg_pill_schedule_1_4_it;
            } else {
                bgId = R.drawable.bg_pill_schedule_1_4;
            }
        } else if (blisterNum == 2) {
            if (ScreenUtils.checkIsLocaleFR(getActivity())) {
                bgId = R.drawable.bg_pill_schedule_5_8_fr;
            } else if (ScreenUtils.checkIsLocaleIT(getActivity())) {
                bgId = R.drawable.bg_pill_schedule_5_8_it;
            } else {
                bgId = R.drawable.bg_pill_schedule_5_8;
            }
        } else {
            rowDivisor = 5.9f;
            if (ScreenUtils.checkIsLocaleFR(getActivity())) {
                bgId = R.drawable.bg_pill_schedule_9_13_fr;
            } else if (ScreenUtils.checkIsLocaleIT(getActivity())) {
                bgId = R.drawable.bg_pill_schedule_9_13_it;
            } else {
                bgId = R.drawable.bg_pill_schedule_9_13;
            }
        }

        // The screen width drives every size below, so the grid scales with the device.
        int width = ScreenUtils.getScreenWidth(getActivity());

        // With inJustDecodeBounds set, decodeResource only fills outWidth and outHeight and loads
        // no pixels, which is enough to compute the aspect ratio.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), bgId, options);

        RelativeLayout rlPillReminder = rootView.findViewById(R.id.rl_pill_schedule);
        rlPillReminder.setBackgroundResource(bgId);

        // Scales the background's height to the screen width while keeping its aspect ratio. For
        // example, width 1080 and an image 750 by 1000 give 1080 / 750.0 * 1000 = 1440. The float
        // cast matters: integer division would give 1080 / 750 = 1 and a height of 1000.
        int height = (int) (width / (float) (options.outWidth) * options.outHeight);
        rlPillReminder.getLayoutParams().width = width;
        rlPillReminder.getLayoutParams().height = height;
        rlPillReminder.requestLayout();

        // The take-pill layer gets exactly the same size so it lies over the schedule background.
        RelativeLayout.LayoutParams rlLayout = new RelativeLayout.LayoutParams(width, height);
        RelativeLayout rlTakePill = rootView.findViewById(R.id.rl_take_pill);
        rlTakePill.setLayoutParams(rlLayout);

        View tlHeader = rootView.findViewById(R.id.table_pill);
        // The left padding is 50/750 of the width (72 px at 1080). The top padding uses the
        // image's decoded height, not the scaled height.
        tlHeader.setPadding((int) (50.0f * width / 750.0f), options.outHeight / 30, 0, 0);

        mListImgDay = new ArrayList<>(35);
        // Cells share 64.7% of the width across 7 columns. Example: width 1080 gives 1080 * 0.647
        // / 7 = 99.8, so imgW = 99 and side margins of 9. A height of 1440 / 4.92 gives 292, with
        // a bottom margin of 19.
        int imgW = (int) (width * 0.647f / 7);
        int imgH = (int) (height / rowDivisor);
        for (int i = 0; i < 35; i++) {
            // Ids are looked up by name, so the layout must define imgDay0 to imgDay34; the view
            // found is used without a null check.
            int resID = getResources().getIdentifier("imgDay" + i, "id", requireActivity().getPackageName());
            mListImgDay.add(rootView.findViewById(resID));
            TableRow.LayoutParams rowParams = new TableRow.LayoutParams(imgW, imgH);
            rowParams.rightMargin = rowParams.leftMargin = imgW / 10;
            rowParams.bottomMargin = imgH / 15;
            mListImgDay.get(i).setLayoutParams(rowParams);
            mListImgDay.get(i).setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each cell is made visible first, so blister 3 shows all 35 cells even after an
            // earlier refresh hid some.
            mListImgDay.get(i).setVisibility(View.VISIBLE);
            // For blisters 1 and 2, cells 28 to 34 (the fifth row) are hidden, leaving four rows
            // of seven.
            if (blisterNum != 3) {
                if (i >= 28) {
                    mListImgDay.get(i).setVisibility(View.GONE);
                } else {
                    mListImgDay.get(i).setVisibility(View.VISIBLE);
                }
            }
        }
        mBlisterViewModel.setListImgDay(mListImgDay);

        mListTextView = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            int resID = getResources().getIdentifier("txtDay" + i, "id", requireActivity().getPackageName());
            mListTextView.add(rootView.findViewById(resID));

        }
        // The weekday labels are filled from the current blister, so they line up with the cell
        // columns.
        CalendarUtils.setDayTitle(mBlisterManager.getBlister(), mListTextView);

        ImageView imgBirdfly = rootView.findViewById(R.id.imv_animation_birdfly);
        ImageView imgPill = rootView.findViewById(R.id.imv_animation_pill);

        // The animation image takes 45% of the screen width, with its height set from the bitmap's
        // own ratio. Example: width 1080 gives 486; a 400 by 200 bitmap (ratio 2) gives a height
        // of 243. The cast requires the view's drawable to be a BitmapDrawable.
        int birdflyWidth = width * 45 / 100;
        Bitmap bitmapBirdfly = ((BitmapDrawable) imgBirdfly.getDrawable()).getBitmap();
        int birdflyHeight = (int) (birdflyWidth / ((double) bitmapBirdfly.getWidth() / bitmapBirdfly.getHeight()));
        imgBirdfly.setLayoutParams(new RelativeLayout.LayoutParams(birdflyWidth, birdflyHeight));

        // The padding is tied to the cell size: with imgW 99 that is 28 px on the left and 19 px
        // at the bottom.
        imgBirdfly.setPadding((int) (imgW / 3.5), 0, 0, imgW / 5);

        // The pill image is exactly one cell in size and bottom-aligned with the animation image.
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(imgW, (int) (height / rowDivisor));
        imgParams.addRule(RelativeLayout.ALIGN_BOTTOM, imgBirdfly.getId());
        imgPill.setLayoutParams(imgParams);
        imgPill.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Same steps as the 84/7 layout with a fixed divisor of 4.92 and cells 28 to 34 hidden, so
     * there are four rows. The background is chosen in this order: Taiwan, French, Italian, then
     * Hong Kong, where a non-English locale gets the Hong Kong image and English gets the default.
     * Everything else gets the default. The decode and the background must use the same drawable,
     * or the computed height would not match the image shown.
     */
    private void setUpView4Line(View rootView) {

        int width = ScreenUtils.getScreenWidth(getActivity());

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        RelativeLayout rlPillReminder = rootView.findViewById(R.id.rl_pill_schedule);
        if (ScreenUtils.isTaiwanCountryInLocale(getActivity())) {
            BitmapFactory.decodeResource(getResources(), R.drawable.bg_pill_schedule_tw, options);
            rlPillReminder.setBackgroundResource(R.drawable.bg_pill_schedule_tw);
        } else if (ScreenUtils.checkIsLocaleFR(getActivity())) {
            BitmapFactory.decodeResource(getResources(), R.drawable.bg_pill_schedule_fr, options);
            rlPillReminder.setBackgroundResource(R.drawable.bg_pill_schedule_fr);
        } else if (ScreenUtils.checkIsLocaleIT(getActivity())) {
            BitmapFactory.decodeResource(getResources(), R.drawable.bg_pill_schedule_it, options);
            rlPillReminder.setBackgroundResource(R.drawable.bg_pill_schedule_it);
        } else if (ScreenUtils.isHongKongCountryInLocale(getActivity())) {
            if (!ScreenUtils.checkIsLocaleEN(getActivity())) {
                BitmapFactory.decodeResource(getResources(), R.drawable.bg_pill_schedule_hk, options);
                rlPillReminder.setBackgroundResource(R.drawable.bg_pill_schedule_hk);
            } else {
                BitmapFactory.decodeResource(getResources(), R.drawable.bg_pill_schedule, options);
                rlPillReminder.setBackgroundResource(R.drawable.bg_pill_schedule);
            }
        } else {
            BitmapFactory.decodeResource(getResources(), R.drawable.bg_pill_schedule, options);
            rlPillReminder.setBackgroundResource(R.drawable.bg_pill_schedule);
        }

        int height = (int) (width / (float) (options.outWidth) * options.outHeight);
        rlPillReminder.getLayoutParams().width = width;
        rlPillReminder.getLayoutParams().height = height;
        rlPillReminder.requestLayout();

        RelativeLayout.LayoutParams rlLayout = new RelativeLayout.LayoutParams(width, height);
        RelativeLayout rlTakePill = rootView.findViewById(R.id.rl_take_pill);
        rlTakePill.setLayoutParams(rlLayout);

        View tlHeader = rootView.findViewById(R.id.table_pill);
        tlHeader.setPadding((int) (50.0f * width / 750.0f), options.outHeight / 30, 0, 0);

        mListImgDay = new ArrayList<>(35);
        int imgW = (int) (width * 0.647f / 7);
        int imgH = (int) (height / 4.92f);
        for (int i = 0; i < 35; i++) {
            int resID = getResources().getIdentifier("imgDay" + i, "id", requireActivity().getPackageName());
            mListImgDay.add(rootView.findViewById(resID));
            TableRow.LayoutParams rowParams = new TableRow.LayoutParams(imgW, imgH);
            rowParams.rightMargin = rowParams.leftMargin = imgW / 10;
            rowParams.bottomMargin = imgH / 15;
            mListImgDay.get(i).setLayoutParams(rowParams);
            mListImgDay.get(i).setScaleType(ImageView.ScaleType.FIT_CENTER);
            mListImgDay.get(i).setVisibility(View.VISIBLE);
            if (i >= 28) {
                mListImgDay.get(i).setVisibility(View.GONE);
            } else {
                mListImgDay.get(i).setVisibility(View.VISIBLE);
            }
        }
        mBlisterViewModel.setListImgDay(mListImgDay);

        mListTextView = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            int resID = getResources().getIdentifier("txtDay" + i, "id", requireActivity().getPackageName());
            mListTextView.add(rootView.findViewById(resID));
        }
        CalendarUtils.setDayTitle(mBlisterManager.getBlister(), mListTextView);

        ImageView imgBirdfly = rootView.findViewById(R.id.imv_animation_birdfly);
        ImageView imgPill = rootView.findViewById(R.id.imv_animation_pill);

        int birdflyWidth = width * 45 / 100;
        Bitmap bitmapBirdfly = ((BitmapDrawable) imgBirdfly.getDrawable()).getBitmap();
        int birdflyHeight = (int) (birdflyWidth / ((double) bitmapBirdfly.getWidth() / bitmapBirdfly.getHeight()));
        imgBirdfly.setLayoutParams(new RelativeLayout.LayoutParams(birdflyWidth, birdflyHeight));

        imgBirdfly.setPadding((int) (imgW / 3.5), 0, 0, imgW / 5);

        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(imgW, (int) (height / 4.92f));
        imgParams.addRule(RelativeLayout.ALIGN_BOTTOM, imgBirdfly.getId());
        imgPill.setLayoutParams(imgParams);
        imgPill.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Differs from the 4-row layout in four ways. The header padding goes at the bottom (outHeight
     * / 50) instead of the top. The row divisor is 3.9. The cell bottom margin is imgH / 25. Cells
     * from index 21 on are hidden, leaving three rows of seven. The locale order for the
     * background is the same.
     */
    private void setUpView3Line(View rootView) {
        int width = ScreenUtils.getScreenWidth(getActivity());

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        RelativeLayout rlPillReminder = rootView.findViewById(R.id.rl_pill_schedule);
        if (ScreenUtils.isTaiwanCountryInLocale(getActivity())) {
            BitmapFactory.decodeResource(getResources(), R.drawable.bg_schedule_3lines_tw, options);
            rlPillReminder.setBackgroundResource(R.drawable.bg_schedule_3lines_tw);
        } else if (ScreenUtils.checkIsLocaleFR(getActivity())) {
            BitmapFactory.decodeResource(getResources(), R.drawable.bg_schedule_3lines_fr, options);
            rlPillReminder.setBackgroundResource(R.drawable.bg_schedule_3lines_fr);
        } else if (ScreenUtils.checkIsLocaleIT(getActivity())) {
            BitmapFactory.decodeResource(getResources(), R.drawable.bg_schedule_3lines_it, options);
            rlPillReminder.setBackgroundResource(R.drawable.bg_schedule_3lines_it);
        } else if (ScreenUtils.isHongKongCountryInLocale(getActivity())) {
            if (!ScreenUtils.checkIsLocaleEN(getActivity())) {
                BitmapFactory.decodeResource(getResources(), R.drawable.bg_schedule_3lines_hk, options);
                rlPillReminder.setBackgroundResource(R.drawable.bg_schedule_3lines_hk);
            } else {
                BitmapFactory.decodeResource(getResources(), R.drawable.bg_schedule_3lines, options);
                rlPillReminder.setBackgroundResource(R.drawable.bg_schedule_3lines);
            }
        } else {
            BitmapFactory.decodeResource(getResources(), R.drawable.bg_schedule_3lines, options);
            rlPillReminder.setBackgroundResource(R.drawable.bg_schedule_3lines);
        }

        int height = (int) (width / (float) (options.outWidth) * options.outHeight);
        rlPillReminder.getLayoutParams().width = width;
        rlPillReminder.getLayoutParams().height = height;
        rlPillReminder.requestLayout();

        RelativeLayout.LayoutParams rlLayout = new RelativeLayout.LayoutParams(width, height);
        RelativeLayout rlTakePill = rootView.findViewById(R.id.rl_take_pill);
        rlTakePill.setLayoutParams(rlLayout);

        View tlHeader = rootView.findViewById(R.id.table_pill);
        tlHeader.setPadding((int) (50.0f * width / 750.0f), 0, 0, options.outHeight / 50);

        mListImgDay = new ArrayList<>(35);
        int imgW = (int) (width * 0.647f / 7);
        int imgH = (int) (height / 3.9f);
        for (int i = 0; i < 35; i++) {
            int resID = getResources().getIdentifier("imgDay" + i, "id", requireActivity().getPackageName());
            mListImgDay.add(rootView.findViewById(resID));
            TableRow.LayoutParams rowParams = new TableRow.LayoutParams(imgW, imgH);
            rowParams.rightMargin = rowParams.leftMargin = imgW / 10;
            rowParams.bottomMargin = imgH / 25;
            mListImgDay.get(i).setLayoutParams(rowParams);
            mListImgDay.get(i).setScaleType(ImageView.ScaleType.FIT_CENTER);
            // With 21 cells visible (indices 0 to 20), only the first three rows of the shared
            // 35-cell table remain.
            if (i >= 21) {
                mListImgDay.get(i).setVisibility(View.GONE);
            } else {
                mListImgDay.get(i).setVisibility(View.VISIBLE);
            }
        }
        mBlisterViewModel.setListImgDay(mListImgDay);

        mListTextView = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            int resID = getResources().getIdentifier("txtDay" + i, "id", requireActivity().getPackageName());
            mListTextView.add(rootView.findViewById(resID));
        }
        CalendarUtils.setDayTitle(mBlisterManager.getBlister(), mListTextView);

        ImageView imgBirdfly = rootView.findViewById(R.id.imv_animation_birdfly);
        ImageView imgPill = rootView.findViewById(R.id.imv_animation_pill);

        int birdflyWidth = width * 45 / 100;
        Bitmap bitmapBirdfly = ((BitmapDrawable) imgBirdfly.getDrawable()).getBitmap();
        int birdflyHeight = (int) (birdflyWidth / ((double) bitmapBirdfly.getWidth() / bitmapBirdfly.getHeight()));
        imgBirdfly.setLayoutParams(new RelativeLayout.LayoutParams(birdflyWidth, birdflyHeight));

        imgBirdfly.setPadding((int) (imgW / 3.5), 0, 0, imgW / 5);

        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(imgW, (int) (height / 3.9f));
        imgParams.addRule(RelativeLayout.ALIGN_BOTTOM, imgBirdfly.getId());
        imgPill.setLayoutParams(imgParams);
        imgPill.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded here so that onResume and every refresh can read preferences without reloading
        // them.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the static reference in its onCreateView, so
        // only a self-reference is cleared.
        if (sHomeFragment == this) {
            sHomeFragment = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The component must exist before inject. The view models, blister manager, refresh action
        // and overlay used below are not assigned anywhere in this class.
        setComponent();
        mComponent.inject(this);

        mBinding.setHome(mHomeViewModel);
        mBinding.setBoard(mBoardViewModel);
        mBinding.setBlister(mBlisterViewModel);

        // The appointment text is read from the "appointment" key. For Portuguese, German, Italian
        // and French locales it is converted to 24-hour form. If parsing fails, the assignment is
        // skipped and the stored text is shown unchanged.
        final String KEY_APPOINTMENT = "appointment";
        String appDoctor = mSharedPreferences.getString(KEY_APPOINTMENT, "");
        try {
            if (ScreenUtils.checkIsLocalePT(getContext()) ||
                    ScreenUtils.checkIsLocaleDE(getContext()) ||
                    ScreenUtils.checkIsLocaleIT(getContext()) ||
                    ScreenUtils.checkIsLocaleFR(getContext())) {
                appDoctor = CalendarUtils.convertTo24HoursFormat(getContext(), appDoctor);
            }
        } catch (ParseException ex) {
            Log.e(TAG, "Parse appointmentDoctor failed : " + ex.getMessage());
        }
        String message;
        // All three flags default to true, so no appointment dialog appears until something stores
        // false.
        boolean isAppointmentDoctorCheckDay = mSharedPreferences.getBoolean(getString(R.string.appointment_doctor_check_day_pref), true);
        boolean isAppointmentDoctorCheckList = mSharedPreferences.getBoolean(getString(R.string.appointment_doctor_check_list_pref), true);
        boolean isTypeRealMessage = mSharedPreferences.getBoolean(getString(R.string.is_type_real_msg_inapp_doctor_appointment_pref), true);
        // The real message adds the appointment text under a header; otherwise a generic
        // notification string is used.
        if (isTypeRealMessage) {
            message = this.getString(R.string.message_appointment_header) + "\n" + appDoctor;
        } else {
            message = this.getString(R.string.message_appointment_notification);
        }
        // When the day flag is false, the dialog is shown and both flags are set back to true.
        // Otherwise a false list flag shows it and also switches later messages to the generic
        // text. Either way the same dialog does not repeat on the next resume.
        if (!isAppointmentDoctorCheckDay) {
            displayAlertDialog(message);
            mSharedPreferences.edit().putBoolean(getString(R.string.appointment_doctor_check_day_pref), true)
                    .putBoolean(getString(R.string.appointment_doctor_check_list_pref), true).apply();
        } else {
            if(!isAppointmentDoctorCheckList) {
                displayAlertDialog(message);
                mSharedPreferences.edit().putBoolean(getString(R.string.appointment_doctor_check_list_pref), true)
                        .putBoolean(getString(R.string.is_type_real_msg_inapp_doctor_appointment_pref), false).apply();
            }
        }

        // Any failure in the stock check, such as a non-numeric stock preference, is swallowed so
        // the rest of onResume still runs.
        try {
            Blister blister = mBlisterManager.getBlister();
            checkBlisterStockToAlertUser(mBlisterManager, blister);

        } catch (Exception e) {
        }
        try {
            // An exception while resetting or refreshing the blister view sends the user to the
            // setup tour with isPassAgree false and finishes the activity. The method then
            // continues with the steps below.
            if (mBlisterViewModel != null && mRefresh != null) {
                mBlisterViewModel.resetCloseConfirm();

                mRefresh.register(this);
                mRefresh.execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(getActivity(), SetUpTourActivity.class);
            intent.putExtra("isPassAgree", false);
            Activity activity = requireActivity();
            activity.startActivity(intent);
            activity.finish();
        }
        detectTimeZoneDSTChanged();
        // Hidden on every resume without animation; hideOverlay is the animated version.
        getChildFragmentManager().beginTransaction().hide(mOverlayFragment).commit();
        mSharedPreferences.registerOnSharedPreferenceChangeListener(this);

        // Blister changes and new day cycles both trigger a refresh through mDataChangeReceiver.
        IntentFilter intentFilter = new IntentFilter(Const.ACTION_BLISTER_CHANGED);
        intentFilter.addAction(Const.ACTION_NEW_DAY_CYCLE);

        // Android 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13, RECEIVER_NOT_EXPORTED keeps other apps from delivering these
            // actions to the receiver.
            requireActivity().registerReceiver(mDataChangeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(mDataChangeReceiver, intentFilter);
        }


        // Runs last, so in a Brazil locale the shutdown can finish the activity after everything
        // above has run.
        deactivationApp();
    }

    /**
     * Only acts in a Brazil locale. Today's date is formatted and parsed back as yyyy/MM/dd, which
     * drops the time of day so the comparison with the fixed cutoff is by calendar day. On or
     * after the cutoff day, every reminder and stock alert is cancelled and the stop-message
     * screen replaces this activity. Before the cutoff day, the first-setup flag suppresses the
     * notice once and is cleared; otherwise the notice popup shows on each resume.
     */
    private void deactivationApp() {
        if(ScreenUtils.isBrazilCountryInLocale(requireActivity())) {
            Date d = Calendar.getInstance().getTime();
            Locale locale = LocaleHelper.getDeviceLocale(requireActivity());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", locale);
            String currentDate = sdf.format(d);
            Date pushDate;
            Date strDate;
            try {
                strDate = sdf.parse("2022/07/16");
                pushDate = sdf.parse(currentDate);
                if (pushDate.compareTo(strDate) >= 0) {
                    // Each reminder and alert is cancelled before the activity is finished, so
                    // none fires after the app stops.
                    SchedulingManager.getInstance(requireContext()).removeReminderTime();
                    SchedulingManager.getInstance(requireContext()).cancelDoctorReminder14();
                    SchedulingManager.getInstance(requireContext()).cancelAlertStockBlister3Days();
                    SchedulingManager.getInstance(requireContext()).cancelAlertStockBlister17Days();
                    SchedulingManager.getInstance(requireContext()).cancelAlertAppointmentNext();
                    SchedulingManager.getInstance(requireContext()).cancelDoctorReminder();
                    startActivity(new Intent(requireActivity(), AppStopMessageActivity.class));
                    HomeFragment.this.getActivity().finish();
                    return;
                } else {
                    if (mBlisterViewModel != null) {
                        boolean isSetupTour = mSharedPreferences.getBoolean(getString(R.string.horada_pilula_first_setup), false);
                        if (isSetupTour) {
                            mSharedPreferences.edit().putBoolean(getString(R.string.horada_pilula_first_setup), false).apply();
                            return;
                        } else {
                            notificationAlertOnAppStop();
                        }
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The transparent window background lets the popup layout supply its own shape. Outside taps
     * do not dismiss it; only the ok_text view does. The size is set after show() as 72% of the
     * display width by 60% of its height. Example: 1080 by 2340 gives 777 by 1404.
     */
    private void notificationAlertOnAppStop() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.deactivation_popup, null);
        View dialogButton = (TextView) dialogView.findViewById(R.id.ok_text);

        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogButton.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.setCanceledOnTouchOutside(false);

        alertDialog.show();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        int dialogWindowHeight = displayHeight * 60 / 100;
        int dialogWindowWidth = displayWidth * 72 / 100;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes keeps the dialog's other window settings and changes only
        // the width and height.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = dialogWindowWidth;
        layoutParams.height = dialogWindowHeight;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches the registration in onResume, so each resume and pause pair leaves exactly one
        // registration.
        requireActivity().unregisterReceiver(mDataChangeReceiver);
    }

    private void detectTimeZoneDSTChanged() {
        // Shows a notice when the time zone or DST offset differs from the last stored state
        final String KEY_TIME_ZONE_MESSAGE = "reminder_time_zone_message";
        final String KEY_DST_OFFSET = "reminder_dst_offset_message";

        String timeZoneId = mSharedPreferences.getString(KEY_TIME_ZONE_MESSAGE, "");

        // The current zone comes from the JVM default TimeZone and the DST offset from Calendar in
        // milliseconds, stored as a long for comparison.
        String currentTimeZoneId = TimeZone.getDefault().getID();
        long offsetDST = mSharedPreferences.getLong(KEY_DST_OFFSET, 0L);

        long currentDST = Calendar.getInstance().get(Calendar.DST_OFFSET);

        // An empty stored zone, as on first run, never counts as a zone change. The stored DST
        // offset defaults to 0, though, so a first run while DST is active (e.g. 3600000 ms) shows
        // the notice. State is saved when the dialog is shown, or silently while no zone is stored.
        boolean isTimeZoneChanged = !TextUtils.isEmpty(timeZoneId) && !timeZoneId.equals(currentTimeZoneId);
        boolean isDSTOffsetChanged = offsetDST != currentDST;
        if (isTimeZoneChanged || isDSTOffsetChanged) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            LayoutInflater inflater = LayoutInflater.from(requireActivity());
            View dialogView = inflater.inflate(R.layout.fragment_dialog_message_timezone, null);
            TextView contentLabel = dialogView.findViewById(R.id.tv_ok_dialog);

            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            Window window = alertDialog.getWindow();
            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            contentLabel.setOnClickListener(v -> alertDialog.dismiss());
            alertDialog.setCanceledOnTouchOutside(false);
            // The dialog is dismissed only by tapping the tv_ok_dialog label, since outside taps
            // are disabled.
            alertDialog.show();

            // store current state of device to check for new change later
            mSharedPreferences.edit().putString(KEY_TIME_ZONE_MESSAGE, currentTimeZoneId)
                    .putLong(KEY_DST_OFFSET, currentDST).apply();
        } else if (TextUtils.isEmpty(timeZoneId)) {
            // Reaching this branch means the DST offset already matches the stored one, so only
            // the zone needs saving.
            mSharedPreferences.edit().putString(KEY_TIME_ZONE_MESSAGE, currentTimeZoneId).apply();
        }
    }

    /**
     * Runs the same refresh as onBlisterChange, which is skipped when mRefresh is null, then has
     * the blister manager check the blister size.
     */
    private BroadcastReceiver mDataChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mRefresh != null) {
                mRefresh.execute();
            }
            mBlisterManager.checkBlisterSize();
        }
    };

    /**
     * Slides the overlay out with the top animations; onResume hides it without animation.
     */
    public void hideOverlay() {
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_top, R.anim.slide_out_top)
                .hide(mOverlayFragment)
                .commit();
    }

    /**
     * Acts only when the stock preference (a string, default "3") parses to 0. The blister end is
     * its start date plus the normal and placebo pill counts minus 1 day, at the reminder time.
     * Example: 21 normal and 7 placebo pills end 27 days after the start. The first alert window
     * runs from 14 to 3 days before the end, the second from 3 days before until the end.
     */
    private void checkBlisterStockToAlertUser(BlisterManager blisterManager, Blister currentBlister) {
        FragmentActivity activity = requireActivity();
        String howMuchBlisterStock = mSharedPreferences.getString(this.getString(R.string.blister_stock_pref), "3");
        if (Integer.parseInt(howMuchBlisterStock) == 0) {
            Calendar blisterEndCal = Calendar.getInstance();
            blisterEndCal.setTime(currentBlister.getStartDate());
            // Subtracting 1 makes the start day count as the first pill day.
            blisterEndCal.add(Calendar.DAY_OF_MONTH, currentBlister.getNumOfNormalPill() + currentBlister.getNumOfPlacebo() - 1);

            Calendar timeCal = Calendar.getInstance();
            // timeCal is passed to CalendarUtils.setReminder, and its hour, minute and second are
            // then copied onto the end date.
            CalendarUtils.setReminder(activity, mSharedPreferences, timeCal);
            blisterEndCal.set(Calendar.HOUR_OF_DAY, timeCal.get(Calendar.HOUR_OF_DAY));
            blisterEndCal.set(Calendar.MINUTE, timeCal.get(Calendar.MINUTE));
            blisterEndCal.set(Calendar.SECOND, timeCal.get(Calendar.SECOND));

            Calendar blisterHalfTimeCal = (Calendar) blisterEndCal.clone();
            blisterHalfTimeCal.add(Calendar.DATE, -14);

            Calendar blisterEndMinusCal = (Calendar) blisterEndCal.clone();
            blisterEndMinusCal.add(Calendar.DATE, -3);

            // The end day at midnight is the base for counting the whole days left.
            Calendar blisterBeginCal = (Calendar) blisterEndCal.clone();
            blisterBeginCal.set(Calendar.HOUR_OF_DAY, 0);
            blisterBeginCal.set(Calendar.MINUTE, 0);
            blisterBeginCal.set(Calendar.SECOND, 0);

            Calendar currentCal = Calendar.getInstance();

            // Integer division truncates, and 1 is added to include the end day. Example: a gap of
            // 5.5 units of Const.DAY_IN_MILLISECONDS gives 5 + 1 = 6.
            long diff = (blisterBeginCal.getTimeInMillis() - currentCal.getTimeInMillis()) / Const.DAY_IN_MILLISECONDS + 1;

            Pill currentPill = blisterManager.getPillAtDate(currentCal.getTime());
            // If today's pill is not yet taken, today still counts as a pill day, so the count
            // goes up by one: 6 becomes 7.
            if (currentPill.getPillState() != PillState.PILL_STATE_NORMAL_TAKEN
                    && currentPill.getPillState() != PillState.PILL_STATE_PLACEBO_TAKEN) {
                diff += 1;
            }

            boolean isShowBlisterAlert17 = mSharedPreferences.getBoolean("isBlister17Alert", false);
            boolean isShowBlisterAlert3 = mSharedPreferences.getBoolean("isBlister3Alert", false);
            boolean isBuyNewBill = mSharedPreferences.getBoolean(this.getString(R.string.buy_new_bill_pref), true);
            // Both comparisons are strict, so an instant exactly on a boundary falls in neither
            // window. The shown flag is stored even when the buy-new preference turns the dialog
            // off, so the alert does not appear later in the same window.
            if (currentCal.after(blisterHalfTimeCal) && currentCal.before(blisterEndMinusCal) && !isShowBlisterAlert17) {
                if (isBuyNewBill) {
                    displayAlertDialog(getString(R.string.blister_end_after, String.valueOf(diff)));
                }

                mSharedPreferences.edit().putBoolean("isBlister17Alert", true).apply();
            } else if (currentCal.after(blisterEndMinusCal) && currentCal.before(blisterEndCal) && !isShowBlisterAlert3) {
                if (isBuyNewBill) {
                    displayAlertDialog(getString(R.string.blister_end_after, String.valueOf(diff)));
                }

                // The 3-day alert also marks the 14-day alert as shown, so it cannot appear after
                // the 3-day one.
                mSharedPreferences.edit().putBoolean("isBlister17Alert", true).putBoolean("isBlister3Alert", true).apply();
            }
        }
    }

    /**
     * Shows the message in the header view of a transparent, fixed-size dialog that only the OK
     * label closes. The size is set after show() as 72% of the width by 70% of the height.
     * Example: 1080 by 2340 gives 777 by 1638.
     */
    private void displayAlertDialog(String message) {
        Activity activity = requireActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.fragment_dialog_message, null);
        TextView title = dialogView.findViewById(R.id.tv_header_dialog);
        title.setText(message);
        TextView dialogButton = dialogView.findViewById(R.id.tv_ok_dialog);

        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogButton.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.setCanceledOnTouchOutside(false);

        alertDialog.show();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        int dialogWindowHeight = displayHeight * 70 / 100;
        int dialogWindowWidth = displayWidth * 72 / 100;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = dialogWindowWidth;
        layoutParams.height = dialogWindowHeight;
        window.setAttributes(layoutParams);
    }

    /**
     * Called for preference changes after the registration in onResume; the body performs no
     * action.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }
}
