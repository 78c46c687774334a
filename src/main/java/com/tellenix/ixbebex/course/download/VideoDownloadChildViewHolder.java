/*
 * Fills one list row for a downloaded video: title, thumbnail, play progress, duration with file
 * size, and a check control. setData must be called before initView, which reads the stored
 * DownloadedVideoInfo. The text fields are set at once, while the thumbnail arrives later through
 * a VideoInfoLoader callback.
 */
package com.tellenix.ixbebex.course.download;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.tellenix.ui.viewholder.InflatedHolder;
import com.tellenix.util.TimeFormatUtil;
import com.tellenix.ixbebex.course.video.VideoPlayInfoBean;
import com.tellenix.ixbebex.course.video.model.CCVideoBean;
import com.tellenix.ixbebex.course.video.model.DownloadedVideoInfo;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.util.VideoInfoLoader;
import com.sytatia.escode.R;

public class VideoDownloadChildViewHolder extends InflatedHolder {

    /**
     * Row data set by setData; if it is still null, initView throws a NullPointerException on its
     * first access.
     */
    private DownloadedVideoInfo downloadedVideo;

    @BindView(R.id.cb_select)
    ImageView mCheckBox;

    @BindView(R.id.iv_image)
    ImageView mIvImage;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_video_desc)
    TextView mTvVideoDesc;

    @BindView(R.id.tv_play_progress)
    TextView mTvPlayProgress;

    @BindView(R.id.rb_check)
    RadioButton rbCheck;

    public VideoDownloadChildViewHolder(Context context) {
        super(context);
        ButterKnife.bind(this, getRootView());
    }

    @Override
    public void initView() {

        // 设置数据，填充View中控件
        VideoDownloadInfo downloadInfo = downloadedVideo.getDownloadInfo();

        mTvTitle.setText(downloadInfo.getTitle());

        // Starts from the download record's duration; a saved play record below replaces it.
        long duration = downloadInfo.getDuration();
        VideoInfoLoader.getInstance(mIvImage.getContext()).loadInto(mIvImage, downloadedVideo.getVideoId(), new VideoInfoLoader.VideoInfoListener() {
            @Override
            public void onVideoLoaded(CCVideoBean ccVideoBean, String videoId) {
                // The callback can run after the load starts, so it stops early when the image
                // view field is null.
                if (mIvImage == null) {
                    return;
                }

                Picasso.with(mIvImage.getContext())
                        .load(ccVideoBean.getImage())
                        .placeholder(new ColorDrawable(Color.parseColor("#FFF4F4F4")))
                        .into(mIvImage);
                // The image URL is also stored as the view's tag next to the loaded picture.
                mIvImage.setTag(ccVideoBean.getImage());
            }

            @Override
            public void onVideoFailed(String videoId) {

            }

            @Override
            public void onVideoCancelled(String videoId) {

            }
        });

        VideoPlayInfoBean playInfo = downloadedVideo.getVideoPlayInfoBean();
        // With a play record the row shows "播放至" plus the last position, with selected false.
        // Without one it shows "未观看" with selected true, so only unwatched rows are in the
        // selected state.
        if (playInfo != null) {
            duration = playInfo.getDuration();
            mTvPlayProgress.setText("播放至" + TimeFormatUtil.formatClockTime(playInfo.getPosition()));
            mTvPlayProgress.setSelected(false);
        } else {
            mTvPlayProgress.setText("未观看");
            mTvPlayProgress.setSelected(true);
        }
        rbCheck.setVisibility(downloadedVideo.isShow ? View.VISIBLE : View.GONE);

        rbCheck.setChecked(downloadedVideo.isCheck);
        // The description is the duration, a vertical bar, then the file size text, using
        // whichever duration was chosen above.
        String str = TimeFormatUtil.formatClockTime(duration) + " | "
                + downloadInfo.getFielSizeDesc(mTvVideoDesc.getContext());
        mTvVideoDesc.setText(str);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_downloaded_new;
    }

    public void setData(DownloadedVideoInfo downloadedVideo) {
        this.downloadedVideo = downloadedVideo;
    }
}
