/*
 * Assigns ImageBrowserActivity's pager and position label by view ID from a source view, which is
 * the window's decor view when none is given, and clears them again in unbind. Each lookup fails
 * if the view is missing or has another type, so binding must run after the layout is set.
 */
package com.tellenix.func.image;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class ImageBrowserActivity_ViewBinding implements Unbinder {
    private ImageBrowserActivity target;

    @UiThread
    public ImageBrowserActivity_ViewBinding(ImageBrowserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageBrowserActivity_ViewBinding(ImageBrowserActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageBrowserActivity target = this.target;
        // Binding can be cleared only once, because target is nulled before the fields are reset
        // and a second call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTvPosition = null;
    }
}
