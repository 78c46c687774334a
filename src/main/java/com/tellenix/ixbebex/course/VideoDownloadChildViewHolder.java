/*
 * Binds one downloaded video as a child row of the download list: title, a thumbnail fetched
 * asynchronously, watch progress, a duration-and-size line and a selection radio button.
 * ButterKnife fills the view fields in the constructor. Callers must pass the row's data through
 * setInfo before bindData, which reads every value from that stored info. The thumbnail arrives
 * later through a VideoInfoDownloader callback that Picasso loads into the image view, so the rest
 * of the row is filled before the picture appears.
 */
package com.tellenix.ixbebex.course;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.tellenix.ui.viewholder.BaseViewHolder2;
import com.tellenix.util.TimeUtil;
import com.tellenix.video.model.CCVideoBean;
import com.tellenix.video.model.DownloadedVideoInfo;
import com.tellenix.video.model.VideoDownloadInfo;
import com.tellenix.video.model.VideoPlayInfoBean;
import com.tellenix.video.util.VideoInfoDownloader;
import com.sytatia.escode.R;

public class VideoDownloadChildViewHolder extends BaseViewHolder2 {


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

    private DownloadedVideoInfo info;

    public VideoDownloadChildViewHolder(Context context) {
        super(context);
        // Injects the @BindView fields from the item view; bindData dereferences all of them, so
        // it must not run before this.
        ButterKnife.bind(this, getItemView());
    }

    @Override
    public void bindData() {
        VideoDownloadInfo downloadInfo = info.getDownloadInfo();
        mTvTitle.setText(downloadInfo.getTitle());

        // Starts from the downloaded file's duration; a saved play record replaces it below.
        long duration = downloadInfo.getDuration();

        // The lookup is keyed by the video id, and the check box view is passed as the first
        // argument. onFail and onCancel do nothing, so the row keeps whatever image it already
        // shows.
        VideoInfoDownloader.getInstance(mCheckBox.getContext()).load(mCheckBox,info.getVideoId(),new VideoInfoDownloader.Listener() {
            @Override
            public void onComplete(CCVideoBean ccVideoBean, String userId) {
                // mIvImage becomes null after unbind, so a late callback does nothing.
                if (mIvImage == null) return;
                Picasso.with(mIvImage.getContext()).load(ccVideoBean.getImage()).
                        placeholder(R.drawable.place_download_video_image).error(R.drawable.place_download_video_image).
                        into(mIvImage);

                // Keeps the loaded image address on the view for later readers.
                mIvImage.setTag(ccVideoBean.getImage());
            }

            @Override
            public void onFail(String userId) {

            }

            @Override
            public void onCancel(String userId) {

            }
        });

        VideoPlayInfoBean videoPlayInfoBean = info.getVideoPlayInfoBean();

        // With a play record, the label shows the position reached and is not selected. Without
        // one, it shows the unwatched text and is selected, so the layout can style the two cases
        // differently.
        if (videoPlayInfoBean != null) {
            duration = videoPlayInfoBean.getDuration();
            mTvPlayProgress.setText("播放至" + TimeUtil.formatTime(videoPlayInfoBean.getPosition()));
            mTvPlayProgress.setSelected(false);
        }else{
            mTvPlayProgress.setText("未观看");
            mTvPlayProgress.setSelected(true);
        }
        // GONE, not INVISIBLE, so the hidden button takes no space in the row.
        rbCheck.setVisibility(info.isShow?View.VISIBLE:View.GONE);
        rbCheck.setChecked(info.isCheck);
        // Joins the formatted duration T and the size text S as "T | S".
        mTvVideoDesc.setText(String.format("%s | %s", TimeUtil.formatTime(duration), downloadInfo.getFielSizeDesc(mTvVideoDesc.getContext())));


    }


    @Override
    public int getLayoutId() {
        return R.layout.item_video_downloaded_new;
    }

    /**
     * Only stores the reference; nothing redraws until bindData is called.
     */
    public void setInfo(DownloadedVideoInfo info) {
        this.info = info;
    }
}
