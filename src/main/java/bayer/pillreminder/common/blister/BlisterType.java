package bayer.pillreminder.common.blister;

/**
 * The blister kinds the app knows: active pills, then placebo pills, then pause days without a
 * pill up to a 28-day cycle. PR_BLISTER_TYPE_84_7 is the extended regimen of 84 active and 7
 * placebo pills, shown as three blisters (28, 28 and 35 days).
 * The value is what the settings store under blister_type_pref (as a string, e.g. "5" for 24+4,
 * the default); {@link #valueOf(CharSequence)} reads it back.
 */
public enum BlisterType {
    PR_BLISTER_TYPE_21(0, 21, 0),
    PR_BLISTER_TYPE_21_AND_PLACEBO(1, 21, 7),
    PR_BLISTER_TYPE_22(2, 22, 0),
    PR_BLISTER_TYPE_22_AND_PLACEBO(3, 22, 6),
    PR_BLISTER_TYPE_24(4, 24, 0),
    PR_BLISTER_TYPE_24_AND_PLACEBO(5, 24, 4),
    PR_BLISTER_TYPE_26(6, 26, 0),
    PR_BLISTER_TYPE_26_AND_PLACEBO(7, 26, 2),
    PR_BLISTER_TYPE_28(8, 28, 0),
    PR_BLISTER_TYPE_84_7(9, 84, 7);

    /**
     * Days of one cycle for the single-blister types; shorter pill counts are filled with pause
     * days.
     */
    static final int CYCLE_DAYS = 28;

    private final Integer mValue;
    private final int mNumOfNormalPill;
    private final int mNumOfPlacebo;

    BlisterType(int value, int numOfNormalPill, int numOfPlacebo) {
        mValue = value;
        mNumOfNormalPill = numOfNormalPill;
        mNumOfPlacebo = numOfPlacebo;
    }

    public Integer getValue() {
        return mValue;
    }

    public int getNumOfNormalPill() {
        return mNumOfNormalPill;
    }

    public int getNumOfPlacebo() {
        return mNumOfPlacebo;
    }

    /**
     * Days in the whole blister: pills and pause days.
     */
    public int getNumOfDays() {
        return Math.max(CYCLE_DAYS, mNumOfNormalPill + mNumOfPlacebo);
    }

    /**
     * The type whose value string is given, e.g. "5". Throws IllegalArgumentException for any
     * other text.
     */
    public static BlisterType valueOf(CharSequence value) {
        String text = String.valueOf(value).trim();
        for (BlisterType type : values()) {
            if (type.mValue.toString().equals(text)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown blister type: " + value);
    }
}
