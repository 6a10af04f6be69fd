/*
 * Reads the first locale of the context's resource configuration and compares its language or its
 * country, ignoring case, with fixed codes; checkArea maps the country to one of the app's areas,
 * with the global area for any other country. The screen sizes are the display metrics in pixels.
 */
package bayer.pillreminder.base.android;

import android.content.Context;

import java.util.Locale;

import bayer.pillreminder.common.Const;

/**
 * Screen sizes and locale tests. checkIsLocaleXX tests the language, isXxxCountryInLocale the
 * country of the context's configuration.
 */
public class ScreenUtils {

    private static Locale locale(Context context) {
        // The first entry is the user's preferred locale; Configuration.getLocales exists from
        // Android 7.0 on.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    private static boolean isLanguage(Context context, String language) {
        // Called on the constant, so a locale without a language gives false instead of failing.
        return language.equalsIgnoreCase(locale(context).getLanguage());
    }

    private static boolean isCountry(Context context, String country) {
        return country.equalsIgnoreCase(locale(context).getCountry());
    }

    public static boolean checkIsLocalePT(Context context) {
        return isLanguage(context, "pt");
    }

    public static boolean checkIsLocaleDE(Context context) {
        return isLanguage(context, "de");
    }

    public static boolean checkIsLocaleIT(Context context) {
        return isLanguage(context, "it");
    }

    public static boolean checkIsLocaleFR(Context context) {
        return isLanguage(context, "fr");
    }

    public static boolean checkIsLocaleEN(Context context) {
        return isLanguage(context, "en");
    }

    public static boolean checkIsLocaleZH(Context context) {
        return isLanguage(context, "zh");
    }

    public static boolean isBrazilCountryInLocale(Context context) {
        return isCountry(context, "BR");
    }

    public static boolean isHongKongCountryInLocale(Context context) {
        return isCountry(context, "HK");
    }

    public static boolean isTaiwanCountryInLocale(Context context) {
        return isCountry(context, "TW");
    }

    public static boolean isSwitzerlandCountryInLocale(Context context) {
        return isCountry(context, "CH");
    }

    public static boolean isGermanyCountryInLocale(Context context) {
        return isCountry(context, "DE");
    }

    public static boolean isPortugalCountryInLocale(Context context) {
        return isCountry(context, "PT");
    }

    public static boolean isPakistanCountryInLocale(Context context) {
        return isCountry(context, "PK");
    }

    /**
     * Pixels, not dp, for the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The area follows the country. Hong Kong in another language than Chinese is the global
     * area, whose terms have an English Hong Kong variant.
     */
    public static Const.Area checkArea(Context context) {
        // Uppercasing with Locale.ROOT avoids locale-dependent case rules; a country "br" becomes
        // "BR" and so the BZ area.
        switch (locale(context).getCountry().toUpperCase(Locale.ROOT)) {
            case "AT":
                return Const.Area.AT;
            case "BR":
                return Const.Area.BZ;
            case "CO":
                return Const.Area.CO;
            case "DE":
                return Const.Area.DE;
            case "HK":
                // Example: zh_HK gives HK, en_HK gives GL.
                return checkIsLocaleZH(context) ? Const.Area.HK : Const.Area.GL;
            case "PK":
                return Const.Area.PK;
            case "PT":
                return Const.Area.PT;
            case "CH":
                // Switzerland's code CH maps to the SW area.
                return Const.Area.SW;
            case "TW":
                return Const.Area.TW;
            default:
                // Any other country, and a locale with no country at all, falls to the global
                // area.
                return Const.Area.GL;
        }
    }
}
