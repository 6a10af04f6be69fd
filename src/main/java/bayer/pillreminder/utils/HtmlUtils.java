/*
 * Converts an HTML string into styled text, returning empty text for null input and choosing the
 * Html.fromHtml overload by the running API level.
 */
package bayer.pillreminder.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

public class HtmlUtils {

    public static Spanned fromHtml(String source) {
        Spanned result = null;

        if (source != null) {
            // API-24 specific (SDK_24_N)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the one-argument form is deprecated; legacy mode keeps its
                // behaviour.
                result = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
            } else {
                result = Html.fromHtml(source);
            }
        } else {
            result = new SpannedString("");
        }

        return result;
    }

}
