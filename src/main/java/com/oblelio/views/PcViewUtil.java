/*
 * Static helpers that convert dp to pixels and read the theme's primary color and a tinted loading
 * drawable.
 */
package com.oblelio.views;

import androidx.annotation.Dimension;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.sytatia.escode.R;

public class PcViewUtil {
    public static int dpToPx(Context context, @Dimension(unit = 1) int dp) {
        // The cast truncates, so at density 1.5 a value of 3 dp becomes 4.5 and returns 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getColorPrimary(Context context) {
        int attr = R.attr.colorPrimary;
        int defaultColorValue = 0xFF297BE8;
        // The single-entry array puts colorPrimary at index 0; when the context's theme does not
        // define it, the fallback color above is returned.
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        int c = a.getColor(0, defaultColorValue);
        a.recycle();
        return c;
    }

    /**
     * 加载 Loadingdrawable，初始带颜色
     */
    public static  Drawable getLoadingDrawable(Context context){

        // The drawable is wrapped so setTint works on every API level; its tint comes from a fixed
        // color resource, not from getColorPrimary.
        Drawable loadingDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.cc_loading));
        DrawableCompat.setTint(loadingDrawable,context.getResources().getColor(R.color.xtk_color_primary));
        return loadingDrawable;
    }

}
