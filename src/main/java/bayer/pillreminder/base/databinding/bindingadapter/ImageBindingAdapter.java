/*
 * Lets layout XML cap an ImageView's width at a share of the screen width, with the same rounding
 * as LayoutBindingAdapter.percentOf.
 */
package bayer.pillreminder.base.databinding.bindingadapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import bayer.pillreminder.base.android.ScreenUtils;

/**
 * Image limits as a percentage of the screen's width.
 */
public class ImageBindingAdapter {

    @BindingAdapter("maxWidth")
    public static void setMaxWidth(ImageView view, double percent) {
        // ImageView applies maxWidth only while adjustViewBounds is on.
        view.setAdjustViewBounds(true);
        view.setMaxWidth(LayoutBindingAdapter.percentOf(ScreenUtils.getScreenWidth(view.getContext()), percent));
    }
}
