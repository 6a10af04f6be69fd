/*
 * Binding adapters that set the left or right padding of a view from a percentage of the screen
 * width.
 */
package bayer.pillreminder.base.databinding.bindingadapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

import bayer.pillreminder.base.android.ScreenUtils;

/**
 * Paddings as a percentage of the screen's width.
 */
public class PaddingBindingAdapter {

    @BindingAdapter("screenPaddingLeft")
    public static void setScreenPaddingLeft(View view, double percent) {
        int padding = LayoutBindingAdapter.percentOf(ScreenUtils.getScreenWidth(view.getContext()), percent);
        // The current top, right and bottom paddings are passed back so only the left one changes;
        // 1080 px at 4 gives 43 px (43.2 rounded).
        view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    @BindingAdapter("screenPaddingRight")
    public static void setScreenPaddingRight(View view, double percent) {
        int padding = LayoutBindingAdapter.percentOf(ScreenUtils.getScreenWidth(view.getContext()), percent);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }
}
