package bayer.pillreminder.common.pill;

/**
 * State of one day of a blister. Each state belongs to a group: the NORMAL_* states to
 * PILL_STATE_NORMAL, the PLACEBO_* states to PILL_STATE_PLACEBO, and PILL_STATE_EMPTY (a pause day
 * with no pill) to itself.
 */
public enum PillState {
    PILL_STATE_NORMAL,
    PILL_STATE_PLACEBO,
    PILL_STATE_NORMAL_TAKEN,
    PILL_STATE_NORMAL_FORGOT,
    PILL_STATE_NORMAL_UNDEFINED,
    PILL_STATE_PLACEBO_TAKEN,
    PILL_STATE_PLACEBO_FORGOT,
    PILL_STATE_PLACEBO_UNDEFINED,
    PILL_STATE_EMPTY;

    public PillState getGroup() {
        switch (this) {
            case PILL_STATE_NORMAL:
            case PILL_STATE_NORMAL_TAKEN:
            case PILL_STATE_NORMAL_FORGOT:
            case PILL_STATE_NORMAL_UNDEFINED:
                return PILL_STATE_NORMAL;
            case PILL_STATE_PLACEBO:
            case PILL_STATE_PLACEBO_TAKEN:
            case PILL_STATE_PLACEBO_FORGOT:
            case PILL_STATE_PLACEBO_UNDEFINED:
                return PILL_STATE_PLACEBO;
            default:
                return PILL_STATE_EMPTY;
        }
    }
}
