/*
 * Shows one unfinished video download as a row: its title, cover image, progress bar, progress
 * text, status icon and a speed or status line. onBindData fills the row from the bound data. The
 * holder is also a DownloadListener2, and on status or progress events it replaces its data with
 * the new info and refreshes the row, but only when the event's cwid equals the bound video id.
 * Clicks and long clicks go to the ItemActionHandler set through setActionHandler. Drag and swipe
 * state changes show, hide and check the selection checkbox. The cover is looked up by video id
 * through VideoInfoLoader, and its image URL is then loaded with Picasso.
 */
package com.tellenix.ixbebex.course.download;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.tellenix.ui.viewholder.base.ClickableViewHolder;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.video.model.CCVideoBean;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.util.VideoInfoLoader;
import com.sytatia.escode.R;

import com.tellenix.ixbebex.course.download.ItemActionHandler;
import com.tellenix.ixbebex.course.download.ItemActionListener;
import com.tellenix.ixbebex.course.download.core.DownloadListener2;

public class VideoDownloadingViewHolder extends ClickableViewHolder<VideoDownloadInfo> implements DownloadListener2 {
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_downloading_speed)
    TextView mTvDownloadingSpeed;
    @BindView(R.id.pb_downloading)
    ProgressBar mPbDownloading;
    @BindView(R.id.tv_progress_desc)
    TextView mTvProgressDesc;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.checkbox)
    ImageView mCheckBox;
    private ItemActionHandler mActionHandler;


    public VideoDownloadingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Reads the status from the data field, not from a parameter. The progress bar is marked
     * selected only while the status is Downloading.
     */
    private void refreshStatusIcon() {
        DownloadStatus status = data.getDownloadStatus();
        mIvStatus.setImageResource(status.getDrawbleRes());
        mPbDownloading.setSelected(status == DownloadStatus.Downloading);
    }

    /**
     * The progress and status come from the parameter, but the error details come from the data
     * field. The two are the same object after the listener callbacks, which set the field before
     * calling this.
     */
    private void refreshProgress(VideoDownloadInfo data) {

        mPbDownloading.setProgress(data.getProgress());
        mTvProgressDesc.setText(data.getProgressText(mTvProgressDesc.getContext()));
        if (data.getDownloadStatus() == DownloadStatus.Downloading) {
            // A speed of zero while downloading shows the connecting text. Any other value is
            // formatted as a file size with "/s" added, so 2048 bytes shows as about 2 kB/s.
            if (data.getDownloadSpeed() != 0) {
                mTvDownloadingSpeed.setText(Formatter.formatFileSize(mTvDownloadingSpeed.getContext(), data.getDownloadSpeed()) + "/s");
            } else {
                mTvDownloadingSpeed.setText(R.string.conecting);
            }
        } else if (data.getDownloadStatus() == DownloadStatus.Error
                && this.data.getDreamwinException() != null) {
            // Only the three listed error codes set a message. For any other code the speed line
            // keeps its previous text.
            switch (this.data.getDreamwinException().getErrorCode()) {
                case INVALID_REQUEST:
                    mTvDownloadingSpeed.setText(R.string.video_download_invailid_request);
                    break;
                case NETWORK_ERROR:
                    mTvDownloadingSpeed.setText(R.string.video_download_network_error);
                    break;
                case PROCESS_FAIL:
                    mTvDownloadingSpeed.setText(R.string.video_download_process_fail);
                    break;
                default:
                    break;
            }
        } else {
            // This branch also handles Error when there is no exception, which then shows the
            // status's own string resource.
            if (data.getDownloadStatus() == DownloadStatus.Waiting) {
                mTvDownloadingSpeed.setText("等待中");
            } else {
                mTvDownloadingSpeed.setText(data.getDownloadStatus().getStrRes());
            }
        }
    }

    /**
     * Leaving the drag state also clears the checkbox, so no stale check mark is left when the box
     * appears again.
     */
    @Override
    public void onDragStateChanged(boolean isDrag) {
        if (isDrag) {
            mCheckBox.setVisibility(View.VISIBLE);
        } else {
            mCheckBox.setSelected(false);
            mCheckBox.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSwipeStateChanged(boolean isSwipe) {
        mCheckBox.setSelected(isSwipe);
    }

    @Override
    public void onStatusChanged(String cwid, DownloadStatus downloadStatus, VideoDownloadInfo videoDownloadInfo) {
        // Events for other downloads are ignored, and so is any event before data has been bound.
        if (data != null && TextUtils.equals(cwid, data.getVideoId())) {
            data = videoDownloadInfo;
            refreshStatusIcon();
            refreshProgress(data);
        }
    }

    @Override
    public void onProgressChanged(String cwid, VideoDownloadInfo videoDownloadInfo) {
        if (data != null && TextUtils.equals(cwid, data.getVideoId())) {
            data = videoDownloadInfo;
            refreshProgress(videoDownloadInfo);
            refreshStatusIcon();
        }

    }

    @Override
    public void onItemClick() {
        if (data == null) {
            return;
        }
        // The adapter position is passed as the action id, which the handler can use as the row
        // index.
        mActionHandler.onItemClick(data, getAdapterPosition(), 0);
    }

    @Override
    public boolean onItemLongClick() {
        if (data == null) {
            return false;
        }

        // A long click is sent on only when the handler also implements ItemActionListener;
        // otherwise it is reported as not consumed.
        if (mActionHandler instanceof ItemActionListener) {
            return ((ItemActionListener) mActionHandler).onItemLongClick(data, getAdapterPosition(), 0);
        }
        return false;
    }

    @Override
    protected void onBindData(VideoDownloadInfo data) {
        refreshStatusIcon();
        mTvTitle.setText(data.getTitle());
        refreshProgress(data);
        // The cover lookup uses the video id from the data field, and the result comes back
        // through mCoverCallback.
        VideoInfoLoader.getInstance(mIvImage.getContext()).loadInto(mIvImage, this.data.getVideoId(), mCoverCallback);
    }



    /**
     * On success the cover image URL is loaded into mIvImage over a light grey placeholder. If the
     * lookup fails or is cancelled, the image view is left as it is.
     */
    VideoInfoLoader.VideoInfoListener mCoverCallback = new VideoInfoLoader.VideoInfoListener() {
        @Override
        public void onVideoLoaded(CCVideoBean ccInfo, String cwid) {
            // A null image view means there is nothing to load into, so the result is dropped.
            if (mIvImage == null) {
                return;
            }
            Picasso.with(mIvImage.getContext()).load(ccInfo.getImage())
                    .placeholder(new ColorDrawable(Color.parseColor("#FFF4F4F4")))
                    .into(mIvImage);
        }

        @Override
        public void onVideoFailed(String cwid) {

        }

        @Override
        public void onVideoCancelled(String cwid) {

        }
    };

    public void setActionHandler(ItemActionHandler actionHandler) {
        mActionHandler = actionHandler;
    }
}
