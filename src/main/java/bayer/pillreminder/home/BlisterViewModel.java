/*
 * Drives the pill-blister grid on the home screen: it decides which day cells react to taps,
 * records taken or forgotten pills, and plays a bird animation when today's pill is taken. Pill
 * state comes from the BlisterManager and the template MessageDialog held by HomeViewModel. Taken
 * and forgotten marks are also written to CalendarDao for the pill's date and announced with a
 * database-changed broadcast. Each tap opens a cloned dialog whose inner callback class applies
 * the chosen answer, then the fragment's Callback is asked to redraw. setListImgDay must be called
 * before setupListImgDay or any pill action.
 */
package bayer.pillreminder.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;

import bayer.pillreminder.base.android.ScreenUtils;
import bayer.pillreminder.common.BroadcastUtils;
import bayer.pillreminder.common.Const;
import bayer.pillreminder.common.blister.BlisterManager;
import bayer.pillreminder.common.blister.BlisterType;
import bayer.pillreminder.common.pill.Pill;
import bayer.pillreminder.common.pill.PillState;
import bayer.pillreminder.database.CalendarDao;
import bayer.pillreminder.database.PRCalendarDate;
import bayer.pillreminder.dialog.Message;
import bayer.pillreminder.dialog.MessageDialog;
import bayer.pillreminder.dialog.MessageFactory;
import bayer.pillreminder.utils.LocaleHelper;

import com.bayer.ph.pillreminderhk.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BlisterViewModel extends BaseObservable {

    /**
     * Implemented by the hosting fragment to redraw the grid after a pill's state changes; the
     * constructor only picks it up if the fragment implements it.
     */
    public interface Callback {
        void onBlisterChange();
    }

    /**
     * Stays null when the fragment does not implement Callback, which is why every call site
     * checks it first.
     */
    private Callback mCallback;

    private BlisterManager mBlisterManager;

    private HomeViewModel mHomeViewModel;

    /**
     * Template dialog shared with HomeViewModel; every dialog shown here is a clone of it, so
     * message and callback are set on the clone and not on the template.
     */
    private MessageDialog mMessageDialog;
    /**
     * Set when the user closes the caution banner and cleared by resetCloseConfirm; it feeds
     * isCautionClosed, which decides whether grid cells accept taps.
     */
    private boolean mCloseConfirm;

    private CalendarDao mCalendarDao;

    private Fragment mFragment;

    private Context mContext;

    /**
     * One view per day cell of the visible 28-day sheet; position in this list plus the sheet
     * offset gives the pill index in the blister.
     */
    private List<ImageView> mListImgDay;


    public BlisterViewModel(Fragment fragment, HomeViewModel homeViewModel, CalendarDao calendarDao) {
        if (fragment instanceof Callback) {
            mCallback = (Callback) fragment;
        }

        mFragment = fragment;
        // requireActivity throws if the fragment is not attached, so the view model can only be
        // built once the fragment has an activity.
        mContext = mFragment.requireActivity().getBaseContext();

        mHomeViewModel = homeViewModel;
        mBlisterManager = mHomeViewModel.getBlisterManager();
        mMessageDialog = mHomeViewModel.getMessageDialog();

        mCalendarDao = calendarDao;
    }

    public void setListImgDay(List<ImageView> imageViews) {
        mListImgDay = imageViews;
    }

    /**
     * Reset the caution close confirmation
     */
    public void resetCloseConfirm() {
        mCloseConfirm = false;
    }

    public boolean isPeriodDay() {
        // Asks the calendar table whether the current moment falls on a recorded period date.
        return mCalendarDao.doQueryIsPeriodDate(new Date());
    }

    /**
     * Paints every cell from its pill's state and wires taps, and must run again after any state
     * change because listeners capture pill indices. For the 84+7 blister the stored sheet number
     * picks an offset of 0, 28 or 56; on sheet 2, cell 3 maps to pill 31. A cell is tappable only
     * when the caution is closed and the pill is undefined, or it is today's pill in a state other
     * than plain normal or placebo.
     */
    public void setupListImgDay() {
        int index = 0;
        BlisterType blisterType = mBlisterManager.getBlister().getBlisterType();
        if (blisterType.equals(BlisterType.PR_BLISTER_TYPE_84_7)) {
            int currentBlister = mBlisterManager
                    .getSharedPreferences()
                    .getInt(mContext.getString(R.string.current_blister_of_847_pref), 1);
            if (currentBlister == 1) {
                index = 0;
            } else if (currentBlister == 2) {
                index = 28;
            } else {
                index = 56;
            }
        }
        Calendar dateCurrent = Calendar.getInstance();
        // Today's pill is fetched once so each cell can be compared against it by reference.
        Pill pillCurrent = mBlisterManager.getPillAtDateWithZeroTime(dateCurrent.getTime());
        for (ImageView image : mListImgDay) {
            int indexImage = mListImgDay.indexOf(image);
            Pill pill = mBlisterManager.getPillAtIndex(indexImage + index);
            if (pill == null) {
                // Cells past the end of the blister have no pill and keep whatever image they
                // already show.
                continue;
            }
            image.setImageResource(pill.getResourceState());
            if (!isCautionClosed()) {
                // While the caution banner is open or a pause is running, every cell is locked so
                // no pill can be marked.
                image.setClickable(false);
                continue;
            }
            if (pill.getPillState() == PillState.PILL_STATE_EMPTY) {
                image.setClickable(false);
            }
            else if (pill.getPillState() == PillState.PILL_STATE_NORMAL_UNDEFINED
                    || pill.getPillState() == PillState.PILL_STATE_PLACEBO_UNDEFINED) {
                // setOnClickListener also makes the view clickable again, undoing any earlier
                // setClickable(false) on a reused cell.
                image.setOnClickListener(new OnImageClickListener(indexImage + index));
            } else if(pill == pillCurrent){
                if(pill.getPillState() == PillState.PILL_STATE_NORMAL
                        || pill.getPillState() == PillState.PILL_STATE_PLACEBO) {
                    // Today's plain normal or placebo pill is marked through the take-pill button
                    // instead of the grid.
                    image.setClickable(false);
                } else {
                    image.setOnClickListener(new OnImageClickListener(indexImage + index));
                }
            } else {
                image.setClickable(false);
            }
        }
    }

    /**
     * Get number of paused days
     *
     * @return -1: no current pill <br>
     */
    public int getNumberOfPausedDay() {
        int result = -1;
        // No current index in HomeViewModel means no active pill, reported as -1.
        if (mHomeViewModel.getCurrentIndex() == null || mHomeViewModel.getCurrentIndex() == -1) {
            return result;
        }
        Date today = new Date();
        Pill pillToday = mBlisterManager.getPillAtDateWithZeroTime(today);
        int pillIndex = mBlisterManager.getBlister().getPillList().indexOf(pillToday);
        // Today's date lies outside this blister, so there is nothing to count.
        if (pillIndex < 0) {
            return -1;
        }
        result = 0;
        Pill pill = mBlisterManager.getPillAtIndex(pillIndex);

        while (pill.getPillState() == PillState.PILL_STATE_EMPTY) {
            result++;
            pillIndex--;
            pill = mBlisterManager.getPillAtIndex(pillIndex);
        }

        return result;
    }

    /**
     * Formats HomeViewModel's pill time with a pattern chosen by locale: the Hong Kong country in
     * a non-English language gets year-month-day with CJK unit markers, English gets yyyy.MM.dd,
     * and every other locale gets dd.MM.yyyy.
     */
    public String getNextBlisterTime() {
        Locale locale = LocaleHelper.getDeviceLocale(mContext);
        SimpleDateFormat formatter;
        if (ScreenUtils.isHongKongCountryInLocale(mContext) && !ScreenUtils.checkIsLocaleEN(mContext)) {
            formatter = new SimpleDateFormat("yyyy年MM月dd日", locale);
        } else if (ScreenUtils.checkIsLocaleEN(mContext)) {
            formatter = new SimpleDateFormat("yyyy.MM.dd", locale);
        } else {
            formatter = new SimpleDateFormat("dd.MM.yyyy", locale);
        }
        return formatter.format(mHomeViewModel.getPillTime());
    }

    /**
     * A pause is shown only when at least one empty pill ends on today; -1 and 0 both mean no
     * pause.
     */
    public boolean isPauseShown() {
        return getNumberOfPausedDay() > 0;
    }

    /**
     * The caution counts as closed when the pill is not late (negative late millis) or the user
     * dismissed it, and never while a pause is shown.
     */
    public boolean isCautionClosed() {
        return (mHomeViewModel.getLateMillis() < 0 || mCloseConfirm) && !isPauseShown();
    }

    /**
     * During a pause the button asks whether to stop the pause; otherwise it resets the current
     * pill to undefined and records the dismissal so isCautionClosed turns true. Either way the
     * fragment redraws.
     */
    public View.OnClickListener onCloseCautionClick() {
        return view -> {
            if (isPauseShown()) {
                Message message = MessageFactory.makeStopPause(mContext);
                MessageDialog dialog = (MessageDialog) mMessageDialog.clone();
                dialog.setMessage(message);
                dialog.setCallback(new OnStopPauseItemClick(dialog));
                dialog.show(mFragment.getChildFragmentManager(), MessageDialog.TAG_NAME);
            } else {
                mHomeViewModel.getPill().setStateUndefined();
                mCloseConfirm = true;
            }
            if (mCallback != null) {
                mCallback.onBlisterChange();
            }
        };
    }

    /**
     * From 12 hours late onward the button only opens the running-late dialog, checked by tag so a
     * second tap does not stack another copy. Below that, today's pill is marked taken,
     * HomeViewModel's pill state is stored for its date, and the bird animation starts for today's
     * index.
     */
    public View.OnClickListener onTakePillClick() {
        return view -> {
            if (mHomeViewModel.getLateHours() >= 12) {
                if (mFragment.getChildFragmentManager().
                        findFragmentByTag(MessageDialog.TAG_NAME) == null) {

                    Message message = MessageFactory.makeRunningLate(mContext);
                    MessageDialog dialog = (MessageDialog) mMessageDialog.clone();
                    dialog.setMessage(message);
                    dialog.setCallback(new OnRunningLateItemClick(dialog, mHomeViewModel.getPillIndex()));
                    dialog.show(mFragment.getChildFragmentManager(), MessageDialog.TAG_NAME);
                }
            } else {
                Pill pillToday = mBlisterManager.getPillAtDate(new Date());
                pillToday.setStateTaken();
                Date date = mBlisterManager.getDateOfPill(mHomeViewModel.getPill());
                // A pill without a date has no calendar row to update, so the database write and
                // broadcast are skipped.
                if (date != null) {
                    PRCalendarDate calendarDate = mCalendarDao.doQueryForDate(PRCalendarDate.getStandardDate(date.getTime()));
                    calendarDate.setPillState(mHomeViewModel.getPill().getPillState());
                    mCalendarDao.doCreateOrUpdate(calendarDate);

                    BroadcastUtils.sendBroadCast(mFragment.requireActivity(), Const.ACTION_DATABASE_CHANGED);
                }

                int indexToDay = mBlisterManager.getBlister().getPillList().indexOf(pillToday);

                setAnimationBird(indexToDay);
            }

        };
    }

    /**
     * Reads the system status_bar_height dimension by name and returns 0 when the platform does
     * not define it, so the animation simply skips the correction.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = mFragment.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mFragment.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // animation
    private void setAnimationBird(int index) {
        Date date = new Date();
        Pill pillToDay = mBlisterManager.getPillAtDate(date);
        int indexToDay = mBlisterManager.getBlister().getPillList().indexOf(pillToDay);
        int indexPill = index;
        BlisterType blisterType = mBlisterManager.getBlister().getBlisterType();
        if (blisterType.equals(BlisterType.PR_BLISTER_TYPE_84_7)) {
            int currentBlister = mBlisterManager
                    .getSharedPreferences()
                    .getInt(mContext.getString(R.string.current_blister_of_847_pref), 1);
            if (currentBlister == 2) {
                indexToDay = indexToDay % 28;
                indexPill = indexPill % 28;
            } else {
                indexToDay = indexToDay % 56;
                indexPill = indexPill % 56;
            }
        }

        ImageView imageView = mListImgDay.get(indexToDay);
        // The cell's image is saved before the redraw so it can be put back: the cell keeps the
        // untaken look until the bird picks the pill up, and the saved image becomes the carried
        // pill.
        Drawable drawable = imageView.getDrawable();
        if (mCallback != null) {
            mCallback.onBlisterChange();
        }
        // Whatever image the redraw callback leaves on the cell is kept and applied when the
        // fly-out starts.
        Drawable afterDrawable = imageView.getDrawable();
        imageView.setImageDrawable(drawable);

        if (indexPill != indexToDay) {
            // Marking a pill other than today's only refreshes the grid, with no animation and no
            // last-pill check.
            return;
        }

        Activity activity = mFragment.requireActivity();

        final RelativeLayout rlContainerAnimation = activity.findViewById(R.id.rl_container_animation_bird_fly);
        final ImageView imgBirdFly = activity.findViewById(R.id.imv_animation_birdfly);
        final ImageView imgPill = activity.findViewById(R.id.imv_animation_pill);
        final ImageView imgHomeBird = activity.findViewById(R.id.imv_home_bird);

        imgPill.setImageDrawable(drawable);

        int[] positionContainer = new int[2];
        rlContainerAnimation.getLocationOnScreen(positionContainer);

        //Check position on screen
        int[] xyPositionImage = new int[2];
        imageView.getLocationOnScreen(xyPositionImage);
        int positionXImage = xyPositionImage[0];
        // getLocationOnScreen includes the status bar, so its height is subtracted to line the
        // target up with the cell below it.
        int positionYImage = xyPositionImage[1] - getStatusBarHeight();

        int birdHeight = imgBirdFly.getHeight();
        // Lifts the bird so its lower part overlaps the cell: with a bird height of 190 px the
        // offset is 190 - 50 = 140 px.
        final int offSetHeightBird = birdHeight - (int) (birdHeight / 3.8);

        //Bird come in
        int screenWidth = ScreenUtils.getScreenWidth(mFragment.getActivity());
        // Runs from the right screen edge at the container's top to just above the cell over one
        // second, easing in and out.
        Animation anibirdComein = new TranslateAnimation(screenWidth,
                positionXImage, positionContainer[1], positionYImage - offSetHeightBird);
        anibirdComein.setInterpolator(new AccelerateDecelerateInterpolator());
        anibirdComein.setDuration(1000);

        anibirdComein.setAnimationListener(new Animation.AnimationListener() {

                                               @Override
                                               public void onAnimationStart(Animation animation) {
                                                   rlContainerAnimation.setVisibility(View.VISIBLE);
                                                   imgPill.setVisibility(View.INVISIBLE);
                                                   imgBirdFly.setImageResource(R.drawable.bird_fly);
                                               }

                                               @Override
                                               public void onAnimationRepeat(Animation animation) {
                                               }

                                               @Override
                                               public void onAnimationEnd(Animation animation) {

                                                   //Bird fly out
                                                   Animation anibirdFlyout = new TranslateAnimation(positionXImage, -imgBirdFly.getWidth()
                                                           , positionYImage - offSetHeightBird, positionYImage - offSetHeightBird + 100);
                                                   anibirdFlyout.setInterpolator(new AccelerateInterpolator());
                                                   anibirdFlyout.setDuration(600);

                                                   anibirdFlyout.setAnimationListener(new Animation.AnimationListener() {

                                                                                          @Override
                                                                                          public void onAnimationStart(Animation animation) {
                                                                                              // Swaps the cell to its redrawn image and shows the
                                                                                              // bird carrying the pill at the moment it leaves.
                                                                                              imageView.setImageDrawable(afterDrawable);
                                                                                              imgBirdFly.setImageResource(R.drawable.bird_fly_with_pill);
                                                                                              imgPill.setVisibility(View.VISIBLE);
                                                                                          }

                                                                                          @Override
                                                                                          public void onAnimationRepeat(Animation animation) {
                                                                                          }

                                                                                          @Override
                                                                                          public void onAnimationEnd(Animation animation) {
                                                                                              Animation animationBirdComeback = AnimationUtils
                                                                                                      .loadAnimation(
                                                                                                              mFragment.getActivity(),
                                                                                                              R.anim.fade_in);
                                                                                              imgHomeBird.setVisibility(View.VISIBLE);
                                                                                              imgHomeBird.startAnimation(animationBirdComeback);
                                                                                              rlContainerAnimation.setVisibility(View.INVISIBLE);
                                                                                              imgPill.setVisibility(View.INVISIBLE);

                                                                                              // The last-pill check waits until the animation is
                                                                                              // over so its dialog does not cover the flight.
                                                                                              showDialogOnLastPill(mBlisterManager.getPillAtIndex(index));
                                                                                          }
                                                                                      }
                                                   );
                                                   rlContainerAnimation.startAnimation(anibirdFlyout);
                                               }
                                           }

        );

        Animation aniBirdHide = AnimationUtils.loadAnimation(mFragment.getActivity(), R.anim.fade_out);
        aniBirdHide.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imgHomeBird.setVisibility(View.INVISIBLE);
                // The flight starts only after the home bird has faded out, so the two birds never
                // show together.
                rlContainerAnimation.startAnimation(anibirdComein);
            }
        });

        imgHomeBird.startAnimation(aniBirdHide);
    }

    /**
     * Opens the last-pill dialog when the pill after this one exists and is empty, meaning this
     * was the final active pill; at the end of the blister getPillAtIndex yields null and nothing
     * is shown.
     */
    private void showDialogOnLastPill(final Pill pill) {
        int indexInPillList = mBlisterManager.getBlister().getPillList().indexOf(pill);
        Pill pillNext = mBlisterManager.getPillAtIndex(indexInPillList + 1);
        if (pillNext != null && pillNext.getPillState() == PillState.PILL_STATE_EMPTY) {
            Message message = MessageFactory.makeLastPill(mContext);
            MessageDialog dialog = (MessageDialog) mMessageDialog.clone();
            dialog.setMessage(message);
            dialog.setCallback(new OnLastPillItemClick(dialog));
            dialog.show(mFragment.getChildFragmentManager(), MessageDialog.TAG_NAME);
        }
    }

    private void setupRateDialog() {
        Locale locale = LocaleHelper.getDeviceLocale(mContext);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
        String currentDate = sdf.format(Calendar.getInstance().getTime());
        String lastRatingDate = mBlisterManager.getSharedPreferences().getString(mContext.getString(R.string.last_rating_date_pref), "");
        if (lastRatingDate.isEmpty()) {
            showRateAppFallbackDialog();
            mBlisterManager.getSharedPreferences().edit().putString(mContext.getString(R.string.last_rating_date_pref), currentDate).apply();
        } else {
            long diff = getDateDiff(sdf, lastRatingDate, currentDate);

            if (diff >= 90) {
                showRateAppFallbackDialog();
                mBlisterManager
                        .getSharedPreferences()
                        .edit()
                        .putString(mContext.getString(R.string.last_rating_date_pref), currentDate)
                        .apply();
            }
        }
    }

    private long getDateDiff(SimpleDateFormat format, String oldDate, String newDate) {
        try {
            return TimeUnit.DAYS.convert(format.parse(newDate).getTime() - format.parse(oldDate).getTime(), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void showRateAppFallbackDialog() {
        Message message = MessageFactory.rateUs(mContext);
        MessageDialog dialog = (MessageDialog) mMessageDialog.clone();
        dialog.setMessage(message);
        dialog.setCallback(new rateUsItemClick(dialog));
        dialog.show(mFragment.getChildFragmentManager(), MessageDialog.TAG_NAME);
    }

    /**
     * Shown after a pill is marked forgotten; its callback then runs the last-pill check for the
     * same index.
     */
    private void showWarning(int indexPill) {
        Message message = MessageFactory.makeWarning(mContext);
        MessageDialog dialog = (MessageDialog) mMessageDialog.clone();
        dialog.setMessage(message);
        dialog.setCallback(new OnWarningItemClick(dialog, indexPill));
        dialog.show(mFragment.getChildFragmentManager(), MessageDialog.TAG_NAME);
    }

    /**
     * Removes every cell listener before a new blister is created, so taps cannot reach listeners
     * still holding indices from the old blister; the list may be null or empty.
     */
    private void disableClickAllItem() {
        if (mListImgDay != null && mListImgDay.size() > 0) {
            for (int i = 0; i < mListImgDay.size(); i++) {
                mListImgDay.get(i).setOnClickListener(null);
            }
        }
    }

    /**
     * Handles the stop-pause dialog: the first button clears stored pill states from now and
     * starts a new blister today, and any button closes the dialog.
     */
    private class OnStopPauseItemClick implements MessageDialog.Callback {
        private MessageDialog dialog;

        public OnStopPauseItemClick(MessageDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onMessageItemClick(int position) {
            switch (position) {
                case 0: {
                    Calendar calendar = Calendar.getInstance();
                    try {
                        // A failure while clearing is only printed; the new blister is still
                        // created.
                        mCalendarDao.clearStatusPillFromDate(calendar.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    disableClickAllItem();
                    mBlisterManager.createBlister(calendar);
                    break;
                }
                default:
                    break;
            }
            dialog.dismiss();
        }
    }

    /**
     * Tap handler for one grid cell, holding the absolute pill index including the 84+7 sheet
     * offset. Its dialog is cloned when the listener is built, and a fresh clone replaces it only
     * on the running-late path.
     */
    private class OnImageClickListener implements View.OnClickListener {

        private MessageDialog dialog;

        private int index;

        public OnImageClickListener(int index) {
            this.index = index;
            this.dialog = (MessageDialog) mMessageDialog.clone();
        }

        @Override
        public void onClick(View v) {
            Calendar calendarCurrent = Calendar.getInstance();
            Calendar calendarStartDate = Calendar.getInstance();
            calendarStartDate.setTime(mBlisterManager.getBlister().getStartDate());
            // Does nothing while another message dialog is showing under the same tag, so repeated
            // taps open only one.
            if (mFragment.getChildFragmentManager()
                    .findFragmentByTag(MessageDialog.TAG_NAME) == null) {
                if (!calendarCurrent.after(calendarStartDate)) {
                    // Taps on or before the blister's start moment are ignored.
                    return;
                }
                Pill pillToday = mBlisterManager.getPillAtDateWithZeroTime(Calendar.getInstance().getTime());

                // From 12 hours late, any cell opens the running-late dialog for HomeViewModel's
                // pill index rather than the tapped one.
                if (mHomeViewModel.getLateHours() >= 12) {
                    if (mFragment.getChildFragmentManager().
                            findFragmentByTag(MessageDialog.TAG_NAME) == null) {

                        Message message = MessageFactory.makeRunningLate(mContext);
                        dialog = (MessageDialog) mMessageDialog.clone();
                        dialog.setMessage(message);
                        dialog.setCallback(new OnRunningLateItemClick(dialog, mHomeViewModel.getPillIndex()));
                    }
                } else if (index == mBlisterManager
                        .getBlister()
                        .getPillList()
                        .indexOf(pillToday)) {
                    // Tapping today's cell lets the user change today's answer; the message
                    // depends on the pill's current state.
                    Message message = MessageFactory.makeRechoosePill(mContext, pillToday.getPillState());
                    dialog.setMessage(message);
                    dialog.setCallback(new onRechooseItemClick(dialog, index));
                } else {
                    // Any other tappable cell is an earlier undefined pill, offered the same
                    // taken-or-forgot choice for its own index.
                    Message message = MessageFactory.makeRunningLate(mContext);
                    dialog.setMessage(message);
                    dialog.setCallback(new OnRunningLateItemClick(dialog, index));
                }
                dialog.show(mFragment.getChildFragmentManager(), MessageDialog.TAG_NAME);
            }
        }
    }

    /**
     * Handles the last-pill dialog: the first button does nothing, the second clears pill states
     * from tomorrow and starts a new blister tomorrow, and every button closes the dialog.
     */
    private class OnLastPillItemClick implements MessageDialog.Callback {
        private MessageDialog dialog;

        public OnLastPillItemClick(MessageDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onMessageItemClick(int position) {
            switch (position) {
                case 0: {
                    break;
                }
                case 1: {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_MONTH, 1);

                    try {
                        mCalendarDao.clearStatusPillFromDate(calendar.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    disableClickAllItem();
                    mBlisterManager.createBlister(calendar);
                    break;
                }
                default:
                    break;
            }
            dialog.dismiss();
        }
    }

    /**
     * Any button on the warning closes it and then checks whether the forgotten pill was the last
     * active one.
     */
    private class OnWarningItemClick implements MessageDialog.Callback {
        private MessageDialog dialog;
        private int mIndex;
        public OnWarningItemClick(MessageDialog dialog, int index) {
            this.dialog = dialog;
            this.mIndex = index;
        }

        @Override
        public void onMessageItemClick(int position) {
            dialog.dismiss();
            showDialogOnLastPill(mBlisterManager.getPillAtIndex(mIndex));
        }
    }

    /**
     * Applies the re-choose answer to one pill index: the first button marks it taken, stores the
     * state for its date and runs the bird animation, which also does the last-pill check. The
     * second marks it forgotten, stores that, shows the warning and redraws. The dialog closes on
     * every button.
     */
    private class onRechooseItemClick implements MessageDialog.Callback {
        private MessageDialog dialog;
        private int index;

        public onRechooseItemClick(MessageDialog dialog, int index) {
            this.dialog = dialog;
            this.index = index;
        }

        @Override
        public void onMessageItemClick(int position) {
            switch (position) {
                case 0: {
                    mBlisterManager.getPillAtIndex(index).setStateTaken();
                    Date date = mBlisterManager.getDateOfPill(mBlisterManager.getPillAtIndex(index));
                    if (date != null) {
                        PRCalendarDate calendarDate = mCalendarDao.doQueryForDate(PRCalendarDate.getStandardDate(date.getTime()));
                        calendarDate.setPillState(mBlisterManager.getPillAtIndex(index).getPillState());
                        mCalendarDao.doCreateOrUpdate(calendarDate);

                        BroadcastUtils.sendBroadCast(mFragment.requireActivity(), Const.ACTION_DATABASE_CHANGED);
                    }
                    setAnimationBird(index);
                    break;
                }
                case 1: {
                    mBlisterManager.getPillAtIndex(index).setStateForgot();
                    Date date = mBlisterManager.getDateOfPill(mBlisterManager.getPillAtIndex(index));
                    if (date != null) {
                        PRCalendarDate calendarDate = mCalendarDao.doQueryForDate(PRCalendarDate.getStandardDate(date.getTime()));
                        calendarDate.setPillState(mBlisterManager.getPillAtIndex(index).getPillState());
                        mCalendarDao.doCreateOrUpdate(calendarDate);

                        BroadcastUtils.sendBroadCast(mFragment.requireActivity(), Const.ACTION_DATABASE_CHANGED);
                    }
                    showWarning(index);
                    if (mCallback != null) {
                        mCallback.onBlisterChange();
                    }
                    break;
                }
                default:
                    break;
            }
            dialog.dismiss();
        }
    }

    /**
     * Same two answers as the re-choose handler, applied to the running-late pill index: taken
     * stores the state and animates, which animates only when the index is today's; forgot stores
     * the state, shows the warning and redraws the grid.
     */
    private class OnRunningLateItemClick implements MessageDialog.Callback {
        private MessageDialog dialog;
        private int index;

        public OnRunningLateItemClick(MessageDialog dialog, int index) {
            this.dialog = dialog;
            this.index = index;
        }

        @Override
        public void onMessageItemClick(int position) {
            switch (position) {
                case 0: {
                    mBlisterManager.getPillAtIndex(index).setStateTaken();
                    Date date = mBlisterManager.getDateOfPill(mBlisterManager.getPillAtIndex(index));
                    if (date != null) {
                        PRCalendarDate calendarDate = mCalendarDao.doQueryForDate(PRCalendarDate.getStandardDate(date.getTime()));
                        calendarDate.setPillState(mBlisterManager.getPillAtIndex(index).getPillState());
                        mCalendarDao.doCreateOrUpdate(calendarDate);

                        BroadcastUtils.sendBroadCast(mFragment.requireActivity(), Const.ACTION_DATABASE_CHANGED);
                    }
                    setAnimationBird(index);
                    break;
                }
                case 1: {
                    mBlisterManager.getPillAtIndex(index).setStateForgot();
                    Date date = mBlisterManager.getDateOfPill(mBlisterManager.getPillAtIndex(index));
                    if (date != null) {
                        PRCalendarDate calendarDate = mCalendarDao.doQueryForDate(PRCalendarDate.getStandardDate(date.getTime()));
                        calendarDate.setPillState(mBlisterManager.getPillAtIndex(index).getPillState());
                        mCalendarDao.doCreateOrUpdate(calendarDate);

                        BroadcastUtils.sendBroadCast(mFragment.requireActivity(), Const.ACTION_DATABASE_CHANGED);
                    }
                    showWarning(index);
                    if (mCallback != null) {
                        mCallback.onBlisterChange();
                    }
                    break;
                }
                default:
                    break;
            }
            dialog.dismiss();
        }
    }

    private class rateUsItemClick implements MessageDialog.Callback {
        private MessageDialog dialog;

        public rateUsItemClick(MessageDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onMessageItemClick(int position) {
            switch (position) {
                case 0: {
                    try {
                        mFragment.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.bayer.ph.pillreminderhk")));
                    } catch (ActivityNotFoundException error) {
                        mFragment.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.bayer.ph.pillreminderhk")));
                    }
                    break;
                }
                default: {
                    break;
                }
            }
            dialog.dismiss();
        }
    }
}
