/*
 * Finds Topic3Activity's four bound views by id under a root view and stores them in its fields;
 * unbind nulls them and allows only one unbind.
 */
package com.tellenix.ixbebex.topic;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;

public class Topic3Activity_ViewBinding implements Unbinder
{
    private Topic3Activity activity;

    @UiThread
    public Topic3Activity_ViewBinding(Topic3Activity activity)
    {
        // Uses the window's decor view as root, so the content view must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public Topic3Activity_ViewBinding(Topic3Activity activity, View source)
    {
        this.activity = activity;
        // Throws when a view is missing or has another type, with a message that names the field.
        activity.clockContainer = Utils.findRequiredViewAsType(source, R.id.tiku_clock_container, "field 'clockContainer'", LinearLayout.class);
        activity.functionContainer = Utils.findRequiredViewAsType(source, R.id.tiku_function_container, "field 'functionContainer'", LinearLayout.class);
        activity.mChangingFaces = Utils.findRequiredViewAsType(source, R.id.changeFaces, "field 'mChangingFaces'", StateFrameLayout.class);
        activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        Topic3Activity activity = this.activity;
        if (activity == null)
        {
            // A second unbind fails instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        else
        {
            this.activity = null;
            activity.clockContainer = null;
            activity.functionContainer = null;
            activity.mChangingFaces = null;
            activity.mViewPager = null;
        }
    }
}
