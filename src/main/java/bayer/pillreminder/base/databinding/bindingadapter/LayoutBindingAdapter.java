/*
 * Binding adapters that size a view to a percentage of the screen height or width; the pixel value
 * comes from percentOf, which the other adapters in this package share.
 */
package bayer.pillreminder.base.databinding.bindingadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import bayer.pillreminder.base.android.ScreenUtils;

/**
 * Screen-relative sizing: each value is a percentage of the screen's height or width.
 */
public class LayoutBindingAdapter {

    @BindingAdapter("screenHeight")
    public static void setScreenHeight(View view, double percent) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = percentOf(ScreenUtils.getScreenHeight(view.getContext()), percent);
        // Setting the params back makes the view request a new layout, which editing the fields
        // alone does not.
        view.setLayoutParams(params);
    }

    @BindingAdapter("screenWidth")
    public static void setScreenWidth(View view, double percent) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = percentOf(ScreenUtils.getScreenWidth(view.getContext()), percent);
        view.setLayoutParams(params);
    }

    /**
     * Rounds half up to whole pixels: 1080 px at 33.3 gives 359.64, so 360; a percent of 0 gives
     * 0.
     */
    static int percentOf(int pixels, double percent) {
        return (int) Math.round(pixels * percent / 100d);
    }
}
