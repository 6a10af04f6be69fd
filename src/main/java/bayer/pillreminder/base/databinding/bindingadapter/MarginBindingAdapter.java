/*
 * Binding adapters that set one margin of a view from a percentage of the screen, rounded by
 * LayoutBindingAdapter.percentOf. Each writes one side and leaves the other three as they are.
 */
package bayer.pillreminder.base.databinding.bindingadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import bayer.pillreminder.base.android.ScreenUtils;

/**
 * Margins as a percentage of the screen: left and right of its width, top and bottom of its height.
 */
public class MarginBindingAdapter {

    @BindingAdapter("screenMarginLeft")
    public static void setScreenMarginLeft(View view, double percent) {
        // The cast needs params of a MarginLayoutParams kind, as children of LinearLayout,
        // FrameLayout or RelativeLayout have; plain ViewGroup.LayoutParams make it throw
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = LayoutBindingAdapter.percentOf(ScreenUtils.getScreenWidth(view.getContext()), percent);
        // Setting the params back requests a new layout, so the new margin takes effect.
        view.setLayoutParams(params);
    }

    @BindingAdapter("screenMarginRight")
    public static void setScreenMarginRight(View view, double percent) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.rightMargin = LayoutBindingAdapter.percentOf(ScreenUtils.getScreenWidth(view.getContext()), percent);
        view.setLayoutParams(params);
    }

    @BindingAdapter("screenMarginTop")
    public static void setScreenMarginTop(View view, double percent) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Top and bottom margins use the height: on a 1920 px tall screen, 5 gives a 96 px margin.
        params.topMargin = LayoutBindingAdapter.percentOf(ScreenUtils.getScreenHeight(view.getContext()), percent);
        view.setLayoutParams(params);
    }

    @BindingAdapter("screenMarginBottom")
    public static void setScreenMarginBottom(View view, double percent) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = LayoutBindingAdapter.percentOf(ScreenUtils.getScreenHeight(view.getContext()), percent);
        view.setLayoutParams(params);
    }
}
