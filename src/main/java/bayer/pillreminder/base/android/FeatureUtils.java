package bayer.pillreminder.base.android;

public class FeatureUtils {

    /**
     * This build is the pill reminder app.
     */
    public static boolean isPillreminder() {
        return true;
    }
}
