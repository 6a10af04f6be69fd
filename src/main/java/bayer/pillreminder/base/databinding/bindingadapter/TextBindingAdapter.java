/*
 * Binding adapters that size text from the screen height or width.
 */
package bayer.pillreminder.base.databinding.bindingadapter;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import bayer.pillreminder.base.android.ScreenUtils;

/**
 * Text sizes as a percentage of the screen's height or width, in pixels.
 */
public class TextBindingAdapter {

    @BindingAdapter("screenTextSizeOnHeight")
    public static void setScreenTextSizeOnHeight(TextView view, double percent) {
        // Given in raw pixels, so density and the user's font scale do not change it, and not
        // rounded: 1920 px at 3 gives 57.6 px.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (float) (ScreenUtils.getScreenHeight(view.getContext()) * percent / 100d));
    }

    @BindingAdapter("screenTextSizeOnWidth")
    public static void setScreenTextSizeOnWidth(TextView view, double percent) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (float) (ScreenUtils.getScreenWidth(view.getContext()) * percent / 100d));
    }
}
