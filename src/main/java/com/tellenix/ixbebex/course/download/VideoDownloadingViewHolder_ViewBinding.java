/*
 * Connects a download row holder to the views inside its layout. The constructor looks up each
 * view by id and stores it, cast to the expected type, into a field of the holder. unbind later
 * sets those fields to null and drops the holder reference, and only one unbind is allowed for
 * each binding.
 */
package com.tellenix.ixbebex.course.download;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoDownloadingViewHolder_ViewBinding implements Unbinder {
    private VideoDownloadingViewHolder target;

    @UiThread
    public VideoDownloadingViewHolder_ViewBinding(VideoDownloadingViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, naming the field in the message, so a layout mismatch fails here at bind
        // time rather than later as a null field.
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCheckBox'", ImageView.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mPbDownloading = Utils.findRequiredViewAsType(source, R.id.pb_downloading, "field 'mPbDownloading'", ProgressBar.class);
        target.mTvProgressDesc = Utils.findRequiredViewAsType(source, R.id.tv_progress_desc, "field 'mTvProgressDesc'", TextView.class);
        target.mTvDownloadingSpeed = Utils.findRequiredViewAsType(source, R.id.tv_downloading_speed, "field 'mTvDownloadingSpeed'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDownloadingViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the row's views be freed even while the holder object is still
        // referenced.
        target.mCheckBox = null;
        target.mIvStatus = null;
        target.mIvImage = null;
        target.mTvTitle = null;
        target.mPbDownloading = null;
        target.mTvProgressDesc = null;
        target.mTvDownloadingSpeed = null;
    }
}
