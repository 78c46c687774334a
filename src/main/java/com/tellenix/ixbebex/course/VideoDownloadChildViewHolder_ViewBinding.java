/*
 * Wires VideoDownloadChildViewHolder's view fields to a given root view and clears them again. The
 * constructor looks up each id in the source view and casts it to the field's type;
 * findRequiredViewAsType fails if a view is missing or has another type. unbind nulls the same
 * fields and drops the holder reference, so binding and unbinding happen exactly once per
 * instance.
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

public class VideoDownloadChildViewHolder_ViewBinding implements Unbinder {
    private VideoDownloadChildViewHolder target;

    @UiThread
    public VideoDownloadChildViewHolder_ViewBinding(VideoDownloadChildViewHolder target, View source) {
        this.target = target;
        // The select control is looked up as an ImageView. It must have that type in the layout,
        // or this lookup fails.
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCheckBox'", ImageView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvVideoDesc = Utils.findRequiredViewAsType(source, R.id.tv_video_desc, "field 'mTvVideoDesc'", TextView.class);
        target.mTvPlayProgress = Utils.findRequiredViewAsType(source, R.id.tv_play_progress, "field 'mTvPlayProgress'", TextView.class);
        target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", RadioButton.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDownloadChildViewHolder target = this.target;
        // A second unbind throws instead of passing silently, which shows when cleanup runs twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, holder code has to null-check fields before use, as the thumbnail callback
        // does with mIvImage.
        target.mCheckBox = null;
        target.mIvImage = null;
        target.mTvTitle = null;
        target.mTvVideoDesc = null;
        target.mTvPlayProgress = null;
        target.rbCheck =null;

    }
}
