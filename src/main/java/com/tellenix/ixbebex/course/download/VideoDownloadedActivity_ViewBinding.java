/*
 * Binds the activity's two view fields to tv_free_space and tool_bar, and clears them again in
 * unbind. The one-argument constructor looks up the views in the window's decor view.
 */
package com.tellenix.ixbebex.course.download;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoDownloadedActivity_ViewBinding implements Unbinder {
    private VideoDownloadedActivity target;

    @UiThread
    public VideoDownloadedActivity_ViewBinding(VideoDownloadedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoDownloadedActivity_ViewBinding(VideoDownloadedActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type, and the quoted
        // field name appears in that error.
        target.mTvFreeSpace = Utils.findRequiredViewAsType(source, R.id.tv_free_space, "field 'mTvFreeSpace'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDownloadedActivity target = this.target;
        // target is nulled below, so a second unbind call ends up here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvFreeSpace = null;
        target.toolbar = null;
    }
}
