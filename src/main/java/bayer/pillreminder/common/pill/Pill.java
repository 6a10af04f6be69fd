/*
 * Holds one pill's display state and moves it between default, taken, forgot and undefined
 * variants while keeping it inside its normal or placebo group. Each setState method switches on
 * the current state's group and assigns the matching constant, so a placebo pill stays placebo
 * across transitions. getResourceState then maps the exact current state to an icon drawable, and
 * FilterByState selects pills by exact state for Predicate-based filtering.
 */
package bayer.pillreminder.common.pill;

import bayer.pillreminder.base.collection.Predicate;

import com.bayer.ph.pillreminderhk.R;

import java.io.Serializable;

public class Pill implements Serializable {
    /**
     * Must be non-null before any state method runs: switching on a null state, or on a null
     * group, throws NullPointerException.
     */
    private PillState mPillState;

    public Pill(PillState pillState) {
        this.mPillState = pillState;
    }

    public PillState getPillState() {
        return mPillState;
    }

    public void setPillState(PillState state) {
        mPillState = state;
    }

    public void setStateDefault() {
        switch (mPillState.getGroup()) {
            case PILL_STATE_NORMAL: {
                setPillState(PillState.PILL_STATE_NORMAL);
                break;
            }
            case PILL_STATE_PLACEBO: {
                setPillState(PillState.PILL_STATE_PLACEBO);
                break;
            }
            // Any group other than normal or placebo leaves the state unchanged; the same holds in
            // the three setters below.
            default: {
                break;
            }
        }
    }

    public void setStateTaken() {
        switch (mPillState.getGroup()) {
            case PILL_STATE_NORMAL: {
                setPillState(PillState.PILL_STATE_NORMAL_TAKEN);
                break;
            }
            case PILL_STATE_PLACEBO: {
                setPillState(PillState.PILL_STATE_PLACEBO_TAKEN);
                break;
            }
            default: {
                break;
            }
        }
    }

    public void setStateForgot() {
        switch (mPillState.getGroup()) {
            case PILL_STATE_NORMAL: {
                setPillState(PillState.PILL_STATE_NORMAL_FORGOT);
                break;
            }
            case PILL_STATE_PLACEBO: {
                setPillState(PillState.PILL_STATE_PLACEBO_FORGOT);
                break;
            }
            default: {
                break;
            }
        }
    }

    public void setStateUndefined() {
        switch (mPillState.getGroup()) {
            case PILL_STATE_NORMAL: {
                setPillState(PillState.PILL_STATE_NORMAL_UNDEFINED);
                break;
            }
            case PILL_STATE_PLACEBO: {
                setPillState(PillState.PILL_STATE_PLACEBO_UNDEFINED);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Maps the exact state to a drawable id. For example PILL_STATE_PLACEBO_TAKEN yields
     * icon_placebo_check_mark, while both undefined states share icon_pill_question_mark, so the
     * icon alone does not tell normal from placebo in that case.
     */
    public int getResourceState() {
        switch (mPillState) {
            case PILL_STATE_NORMAL:
                return R.drawable.icon_pill;
            case PILL_STATE_PLACEBO:
                return R.drawable.icon_pill_gray;
            case PILL_STATE_NORMAL_TAKEN:
                return R.drawable.icon_pill_check_mark;
            case PILL_STATE_NORMAL_FORGOT:
                return R.drawable.icon_pill_cross_sign;
            case PILL_STATE_NORMAL_UNDEFINED:
                return R.drawable.icon_pill_question_mark;
            case PILL_STATE_PLACEBO_TAKEN:
                return R.drawable.icon_placebo_check_mark;
            case PILL_STATE_PLACEBO_FORGOT:
                return R.drawable.icon_placebo_cross_sign;
            case PILL_STATE_PLACEBO_UNDEFINED:
                return R.drawable.icon_pill_question_mark;
            // Unlisted states fall back to the platform's transparent color resource id rather
            // than to a drawable.
            default:
                return android.R.color.transparent;
        }
    }

    public static class FilterByState implements Predicate<Pill> {

        private PillState state;

        public FilterByState(PillState state) {
            this.state = state;
        }

        @Override
        public boolean apply(Pill pill) {
            // Compares by reference, so a pill matches only the very constant given; a null filter
            // state matches only pills whose state is null.
            return pill.getPillState() == state;
        }
    }
}
