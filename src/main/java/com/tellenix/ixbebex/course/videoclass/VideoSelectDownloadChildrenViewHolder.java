/*
 * Displays one downloadable video in the selection popup: title, a bottom tag that can be hidden,
 * a status icon and the file size. setData must run before bindView, because bindView reads
 * videoItem without a null check; setData itself draws nothing. Tapping the row hands the status
 * icon view, the item and the current downloadInfo to the click listener. As a
 * VideoDownloadObserver it accepts only events whose id matches the item's getPolyvId: progress
 * events just replace downloadInfo, while status events replace it and redraw the whole row.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.bean.VideoDetail;
import com.tellenix.enumerate.DownloadStatus;
import com.tellenix.ui.viewholder.BaseViewHolder2;
import com.tellenix.video.interfaces.VideoDownloadObserver;
import com.tellenix.video.model.CCVideoBean;
import com.tellenix.video.model.VideoDownloadInfo;
import com.tellenix.video.util.VideoInfoDownloader;
import com.sytatia.escode.R;

/**
 * 展示可下载的视频条目
 */
public class VideoSelectDownloadChildrenViewHolder extends BaseViewHolder2 implements VideoDownloadObserver {

    /**
     * ButterKnife assigns these package-visible fields directly through the companion binding
     * class.
     */
    @BindView(R.id.ll_video_list_item)
    View mLlVideoItem;

    @BindView(R.id.tb_left_top)
    ImageView mTbLeftTop;

    @BindView(R.id.tb_left_center)
    ImageView mTbLeftCenter;

    @BindView(R.id.tb_left_bottom)
    ImageView mTbLeftBottom;

    @BindView(R.id.tv_centre)
    TextView mTvCentre;

    @BindView(R.id.iv_status)
    ImageView mIvStatus;

    @BindView(R.id.tv_file_size)
    TextView mTvFileSize;
    /**
     * Passed to getDownloadFileSize when the size callback arrives.
     */
    private int position;
    private VideoDetail.VideoCategory.ChaptersBean.VideoItemBean videoItem;
    /**
     * Null means no download record, which draws the plain download icon unless permission is
     * missing.
     */
    @Nullable
    private VideoDownloadInfo downloadInfo;

    /**
     * Optional; when it is null, taps on the row do nothing.
     */
    private VideoSelectDownloadPopup.OnVideoItemClickListener itemClickListener;

    public VideoSelectDownloadChildrenViewHolder(Context context) {
        super(context);
        // getRootView must already hold the inflated layout here, or the lookups fail.
        ButterKnife.bind(this, getRootView());
        // Registered once; the handler reads the fields at tap time, so it sees the latest setData
        // or observer update.
        mLlVideoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(mIvStatus, videoItem, downloadInfo);
                }
            }
        });

    }

    /**
     * Uses videoItem's permission but takes the info as an argument, so it can only run after
     * setData.
     */
    private void showDownloadIcon(VideoDownloadInfo videoDownloadInfo) {
        if (!videoItem.haveDownloadRole()) {
            mIvStatus.setImageResource(R.drawable.ic_download_no_permission);
        } else {
            if (videoDownloadInfo != null) {
                updateStatusIcon(videoDownloadInfo);
            } else {
                mIvStatus.setImageResource(R.drawable.ic_download);
            }
        }

    }

    /**
     * Same mapping as the list holder; a status outside these six cases keeps the previous image.
     */
    private void updateStatusIcon(VideoDownloadInfo ccVideoObject) {
        switch (ccVideoObject.getDownloadStatus()) {
            case Waiting:
                mIvStatus.setImageResource(R.drawable.anim_download_btn_waiting);
                startIconAnimation(mIvStatus);
                break;
            case Downloading:
                mIvStatus.setImageResource(R.drawable.anim_download_btn_downloading);
                startIconAnimation(mIvStatus);
                break;
            case Paused:
                mIvStatus.setImageResource(R.drawable.ic_resume);
                break;
            case Finished:
                mIvStatus.setImageResource(R.drawable.ic_download_finish);
                break;
            case Error:
                mIvStatus.setImageResource(R.drawable.ic_redownload);
                break;
            case Canceled:
                mIvStatus.setImageResource(R.drawable.ic_download);
                break;
        }
    }

    /**
     * Only AnimationDrawable images are started; static icons pass through untouched.
     */
    private void startIconAnimation(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    /**
     * Set by setData and applied on the next bindView.
     */
    private boolean bottomTagHidden;

    /**
     * Turns the raw byte count for the stored position into readable text with
     * Formatter.formatFileSize; fail and cancel callbacks leave the label alone.
     */
    VideoInfoDownloader.Listener downloadListener = new VideoInfoDownloader.Listener() {
        @Override
        public void onComplete(CCVideoBean videoBean, String polyvId) {
            if (videoBean != null) {
                // Guards a callback that arrives after unbind has nulled the field.
                if (mTvFileSize != null) {
                    String totalSize = Formatter.formatFileSize(context, videoBean.getDownloadFileSize(position));
                    mTvFileSize.setText(totalSize);
                }
            }
        }

        @Override
        public void onFail(String polyvId) {

        }

        @Override
        public void onCancel(String polyvId) {
        }
    };

    @Override
    public void bindView() {
        // INVISIBLE rather than GONE keeps the tag's space, so rows stay aligned whether or not
        // the tag shows.
        mTbLeftBottom.setVisibility(bottomTagHidden ? View.INVISIBLE : View.VISIBLE);
        mTvCentre.setText(videoItem.getTitle());
        showDownloadIcon(downloadInfo);

        // Every bindView, including the one triggered by a status change, resets the label and
        // starts a fresh size load.
        mTvFileSize.setText(R.string.string_loading);
        final VideoInfoDownloader downloader = VideoInfoDownloader.getInstance(context);
        downloader.load(mTvFileSize, videoItem.getPolyvId(), downloadListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_videodownload_popup_children;
    }

    /**
     * Only stores values; the caller must call bindView afterwards to update the views.
     */
    public void setData(boolean bottomTagHidden, int position, VideoDetail.VideoCategory.ChaptersBean.VideoItemBean videoItem, @Nullable VideoDownloadInfo downloadInfo) {
        this.bottomTagHidden = bottomTagHidden;
        this.position = position;
        this.videoItem = videoItem;
        this.downloadInfo = downloadInfo;
    }

    /**
     * Returns this so that it can be chained onto construction.
     */
    public VideoSelectDownloadChildrenViewHolder setItemClickListener(VideoSelectDownloadPopup.OnVideoItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * The icon is not redrawn on progress; the new info shows on the next bindView and is what a
     * tap reports.
     */
    @Override
    public void onProgressChange(String videoId, VideoDownloadInfo state) {
        // TextUtils.equals counts two nulls as equal, so a null id on both sides still matches.
        if (videoItem != null && TextUtils.equals(videoItem.getPolyvId(), videoId)) {
            downloadInfo = state;
        }
    }

    /**
     * A matching status change redraws at once, which re-runs the size load as well as the icon.
     */
    @Override
    public void onStatusChange(String videoId, DownloadStatus status, VideoDownloadInfo info) {
        if (videoItem != null && TextUtils.equals(videoItem.getPolyvId(), videoId)) {
            downloadInfo = info;
            bindView();
        }
    }
}
