/*
 * Displays one row of the video download list, showing the video title, a download-status icon and
 * the file size. bindVideo stores the row position and the video, sets the title and icon, then
 * shows a loading label while the shared VideoInfoDownloader fetches the video's info;
 * downloadListener later writes the size for the stored position. showDownloadIcon picks the icon:
 * no download permission wins over everything, then the item's VideoDownloadInfo status, then a
 * plain download icon when no info exists. refresh only redraws the icon and does nothing until
 * bindVideo has run once.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellenix.bean.VideoClass;
import com.tellenix.video.model.CCVideoBean;
import com.tellenix.video.model.VideoDownloadInfo;
import com.tellenix.video.util.VideoInfoDownloader;
import com.sytatia.escode.R;

/**
 * 描述：视频下载页面，"所有视频"和正在下载”使用的 ItemViewHolder
 */

@SuppressWarnings("ConstantConditions")
public class VideoDownloadViewHolder extends BaseViewHolder {

    /**
     * ButterKnife fills these package-visible fields through VideoDownloadViewHolder_ViewBinding,
     * which assigns them directly, so they must not be private.
     */
    @BindView(R.id.ll_video_list_item)
    View mLlVideoItem;

    @BindView(R.id.tv_centre)
    TextView mTvCentre;

    @BindView(R.id.iv_status)
    ImageView mIvStatus;

    @BindView(R.id.tv_file_size)
    TextView mTvFileSize;

    /**
     * Read by downloadListener when the size arrives, not when the load starts, so a holder
     * rebound before completion formats with the newer position.
     */
    private int position;
    /**
     * Null until bindVideo runs; refresh relies on that null to skip drawing.
     */
    private VideoClass.Video video;

    /**
     * One listener instance serves every load this holder starts; only onComplete changes the
     * view.
     */
    private VideoInfoDownloader.Listener downloadListener = new VideoInfoDownloader.Listener() {
        @Override
        public void onComplete(CCVideoBean videoBean, String polyvId) {
            // A null bean is ignored, and the mTvFileSize check covers a callback arriving after
            // unbind has set the field to null.
            if (videoBean != null) {
                if (mTvFileSize != null) {
                    mTvFileSize.setText(videoBean.getDownloadFileSizeText(itemView.getContext(), position));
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

    public VideoDownloadViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to the list.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_download_item, parent, false));
        // Must follow super so that itemView exists for the lookups.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Waiting and Downloading get animated drawables; a status outside the six cases leaves the
     * previous image showing.
     */
    private void updateStatusIcon(VideoDownloadInfo ccVideoObject) {
        switch (ccVideoObject.getDownloadStatus()) {
            case Waiting:
                // The image must be set before startIconAnimation, which starts whatever drawable
                // is current.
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
     * Static icons such as ic_resume fail the instanceof test and are left alone.
     */
    private void startIconAnimation(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    public void refresh() {
        if (video != null) showDownloadIcon(video);
    }

    public void bindVideo(int position, VideoClass.Video item) {
        this.position = position;
        video = item;
        mTvCentre.setText(video.getTitle());
        showDownloadIcon(item);

        // The placeholder stays until onComplete replaces it with a size.
        mTvFileSize.setText(R.string.string_loading);
        final VideoInfoDownloader downloader = VideoInfoDownloader.getInstance(mTvCentre.getContext());
        downloader.load(mTvFileSize, item.getVideoId(), downloadListener);
    }

    /**
     * The permission check comes first, so a video without download rights never shows its
     * download status.
     */
    void showDownloadIcon(VideoClass.Video video) {
        if (!video.haveDownloadRole()) {
            mIvStatus.setImageResource(R.drawable.ic_download_no_permission);
        } else {
            VideoDownloadInfo videoDownloadInfo = video.videoDownloadInfo;
            if (videoDownloadInfo != null) {
                updateStatusIcon(videoDownloadInfo);
            } else {
                mIvStatus.setImageResource(R.drawable.ic_download);
            }
        }

    }
}
