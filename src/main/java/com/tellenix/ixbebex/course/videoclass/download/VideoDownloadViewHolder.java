/*
 * Builds and updates one row of the chapter download list: a numbered title, an optional duration,
 * a selection checkbox, and a status area that shows either a circular progress bar or a status
 * icon. bind sets every part from a Video. updateStatusView and bindStatus redraw only the status
 * area, from the video's download info and download rights. The original text colors are captured
 * once, so a row grayed out for a video without rights can be restored when the holder is reused.
 */
package com.tellenix.ixbebex.course.videoclass.download;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.util.TimeFormatUtil;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.videoclass.VideoClass.Video;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

public class VideoDownloadViewHolder extends BaseViewHolder {

    @BindView(R2.id.ll_video_list_item)
    View mLlVideoItem;
    @BindView(R2.id.tv_centre)
    TextView mTvCentre;
    @BindView(R2.id.iv_status)
    ImageView mIvStatus;
    @BindView(R2.id.tv_file_size)
    TextView mTvTime;
    /**
     * Looked up with findViewById in the constructor instead of by annotation.
     */
    CircleProgressBar progressBar;

    @BindView(R2.id.cb_select)
    AppCompatCheckBox cbSelected;

    /**
     * The layout's default title and duration colors, kept so updateStatusView can undo the gray
     * used for videos without rights.
     */
    private ColorStateList mCentreColors;
    private ColorStateList mTimeColors;

    public VideoDownloadViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_download_item, parent, false));
        ButterKnife.bind(this, itemView);
        progressBar = itemView.findViewById(R.id.download_progress);
        mCentreColors = mTvCentre.getTextColors();
        mTimeColors = mTvTime.getTextColors();
    }

    /**
     * The progress bar and the status icon are mutually exclusive: one is VISIBLE and the other
     * GONE.
     */
    private void showProgress(boolean isProgress) {
        progressBar.setVisibility(isProgress ? View.VISIBLE : View.GONE);
        mIvStatus.setVisibility(isProgress ? View.GONE : View.VISIBLE);
    }

    private void bindStatus(VideoDownloadInfo info) {
        // A status with no case here leaves the views as the previous binding left them.
        switch (info.getDownloadStatus()) {
            case Waiting: {
                showProgress(false);
                mIvStatus.setImageResource(R.drawable.anim_download_btn_waiting);
                // The waiting drawable animates only if it is an AnimationDrawable.
                startIconAnimation(mIvStatus);
                break;
            }
            case Downloading: {
                showProgress(true);
                // Tags the bar with the id of the video this row shows.
                progressBar.setTag(info.getVideoId());
                progressBar.setProgress(info.getProgress());
                break;
            }
            case Finished: {
                showProgress(false);
                mIvStatus.setImageResource(R.drawable.ic_download_finish);
                break;
            }
            case Canceled: {
                showProgress(false);
                mIvStatus.setImageResource(R.drawable.ic_download);
                break;
            }
            case Error: {
                showProgress(false);
                mIvStatus.setImageResource(R.drawable.ic_redownload);
                break;
            }
            case Paused: {
                showProgress(false);
                mIvStatus.setImageResource(R.drawable.ic_resume);
                break;
            }
        }
    }

    /**
     * 开始播放图标动画
     */
    private void startIconAnimation(ImageView ivStatus) {
        Drawable drawable = ivStatus.getDrawable();
        if (drawable == null || !(drawable instanceof AnimationDrawable)) {
            return;
        }

        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        animationDrawable.start();
    }

    /**
     * The last video passed to bind; refresh redraws its status and does nothing before the first
     * bind.
     */
    private Video video;

    public void refresh() {
        if (video != null) {
            updateStatusView(video);
        }
    }


    public void bind(int position, Video video) {
        this.video = video;
        mTvCentre.setText((position + 1) + "." + video.getTitle());
        updateStatusView(video);
        // A duration of 0 hides the duration text entirely.
        if (video.getDurationv2() == 0) {
            mTvTime.setVisibility(View.GONE);
        } else {
            mTvTime.setVisibility(View.VISIBLE);
            mTvTime.setText("时长:" + TimeFormatUtil.formatDuration(video.getDurationv2()));
        }

        VideoDownloadInfo info = video.videoDownloadInfo;
        // Any info other than Canceled, including Waiting or Downloading, hides the checkbox;
        // INVISIBLE keeps its layout space.
        final boolean isFinished = info != null && info.getDownloadStatus() != DownloadStatus.Canceled;
        cbSelected.setVisibility(isFinished ? View.INVISIBLE : View.VISIBLE);
        // Selection is shown only through the views' selected state, so the layout's state
        // drawables and colors decide how it looks.
        cbSelected.setSelected(video.isSelected);
        mTvCentre.setSelected(video.isSelected);
        mTvTime.setSelected(video.isSelected);
    }

    void updateStatusView(Video video) {
        // Without rights the row is grayed and no status is shown, whatever the download info
        // says.
        if (!video.haveDownloadRole()) {
            mIvStatus.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            mTvCentre.setTextColor(Color.parseColor("#b5b5b5"));
            mTvTime.setTextColor(Color.parseColor("#b5b5b5"));
            return;
        }
        mTvCentre.setTextColor(mCentreColors);
        mTvTime.setTextColor(mTimeColors);
        VideoDownloadInfo info = video.videoDownloadInfo;
        if (info != null) {
            bindStatus(info);
        } else {
            // With no info, both status views are hidden.
            mIvStatus.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }


}
