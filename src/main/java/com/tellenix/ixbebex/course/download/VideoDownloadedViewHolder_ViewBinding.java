/*
 * Connects VideoDownloadedViewHolder's five view fields to a root view and later releases them.
 * Each field is found by id in the source view and cast to ImageView or TextView; the lookup fails
 * on a missing or mistyped view. unbind is allowed once: it throws if the target was already
 * cleared, otherwise it drops the holder reference and nulls every field.
 */
package com.tellenix.ixbebex.course.download;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoDownloadedViewHolder_ViewBinding implements Unbinder {
    private VideoDownloadedViewHolder target;

    @UiThread
    public VideoDownloadedViewHolder_ViewBinding(VideoDownloadedViewHolder target, View source) {
        this.target = target;
        // The select mark is bound as an ImageView, which matches the holder toggling its selected
        // state.
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCheckBox'", ImageView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvVideoDesc = Utils.findRequiredViewAsType(source, R.id.tv_video_desc, "field 'mTvVideoDesc'", TextView.class);
        target.mTvPlayProgress = Utils.findRequiredViewAsType(source, R.id.tv_play_progress, "field 'mTvPlayProgress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDownloadedViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, the thumbnail listener's null check stops late image loads from touching
        // this row.
        target.mCheckBox = null;
        target.mIvImage = null;
        target.mTvTitle = null;
        target.mTvVideoDesc = null;
        target.mTvPlayProgress = null;

    }
}
