/*
 * Binds and releases the three view fields of VideoDownloadParentViewHolder. The constructor looks
 * up each id in the source view and casts it; a missing or wrongly typed view makes
 * findRequiredViewAsType fail. unbind can run only once: it clears the holder reference first and
 * then nulls the fields.
 */
package com.tellenix.ixbebex.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoDownloadParentViewHolder_ViewBinding implements Unbinder {
    private VideoDownloadParentViewHolder target;

    @UiThread
    public VideoDownloadParentViewHolder_ViewBinding(VideoDownloadParentViewHolder target, View source) {
        this.target = target;
        target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tv_chapter_name, "field 'tvChapterName'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDownloadParentViewHolder target = this.target;
        // A repeated unbind throws, because the target was already cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChapterName = null;
        target.ivRight = null;
        target.rbCheck = null;
    }
}
