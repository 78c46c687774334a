/*
 * Shows one downloaded video in a flat list that supports selection. It binds the title, a
 * placeholder then a fetched thumbnail, watch progress and a duration-and-size line. Click and
 * long-click are forwarded to an ItemClickCallback with the item, its adapter position and 0. The
 * check box is an ImageView whose selected state serves as the checked mark. A single thumbnail
 * listener per holder is created with the holder, and bindData passes it to each lookup.
 */
package com.tellenix.ixbebex.course.download;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.tellenix.ui.viewholder.base.BaseDataViewHolder;
import com.tellenix.util.TimeUtil;
import com.tellenix.video.model.CCVideoBean;
import com.tellenix.video.model.DownloadedVideoInfo;
import com.tellenix.video.model.VideoDownloadInfo;
import com.tellenix.video.model.VideoPlayInfoBean;
import com.tellenix.video.util.VideoInfoDownloader;
import com.sytatia.escode.R;

import recycler.adapter.item.callback.ItemClickCallback;
import recycler.adapter.item.callback.ItemLongClickCallback;

public class VideoDownloadedViewHolder extends BaseDataViewHolder<DownloadedVideoInfo> {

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

    public VideoDownloadedViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Clears the selection before hiding, so a hidden box never stays marked.
     */
    @Override
    public void setCheckBoxVisible(boolean visible) {
        if (!visible)
            mCheckBox.setSelected(false);
        mCheckBox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setChecked(boolean check) {
        mCheckBox.setSelected(check);
    }

    @Override
    public void onClick() {
        // No item bound means no callback.
        if (item == null) return;
        // The callback must already be set through setItemCallback; the third argument is always
        // 0.
        itemCallback.onItemClick(item,getAdapterPosition(),0);
    }


    /**
     * Created once per holder and reused on every bind. A result writes into whatever image view
     * this holder shows at that moment.
     */
    VideoInfoDownloader.Listener downloadListener = new VideoInfoDownloader.Listener() {
        @Override
        public void onComplete(CCVideoBean ccVideoBean, String userId) {
            // Skips the update if unbind has already nulled the view.
            if (mIvImage == null) return;

            Picasso.with(mIvImage.getContext()).load(ccVideoBean.getImage()).
                    placeholder(R.drawable.place_download_video_image).error(R.drawable.place_download_video_image).
                    into(mIvImage);
        }

        @Override
        public void onFail(String userId) {

        }

        @Override
        public void onCancel(String userId) {

        }
    };

    @Override
    public boolean onLongClick() {
        if (item == null) return false;
        // Only callbacks that also implement ItemLongClickCallback get long clicks. Otherwise this
        // returns false, so the event is not consumed.
        if (itemCallback instanceof ItemLongClickCallback) {
            return ((ItemLongClickCallback) itemCallback).onItemLongClick(item,getAdapterPosition(),0);
        }
        return false;
    }

    @Override
    protected void bindData(DownloadedVideoInfo data) {

        VideoDownloadInfo downloadInfo = data.getDownloadInfo();
        mTvTitle.setText(downloadInfo.getTitle());

        long duration = downloadInfo.getDuration();

        // Resets to the placeholder first, so a reused row does not show the previous video's
        // thumbnail while the new one loads.
        mIvImage.setImageResource(R.drawable.place_download_video_image);

        // Keyed by the download record's video id, with the check box as the first argument.
        VideoInfoDownloader.getInstance(mCheckBox.getContext()).load(mCheckBox, downloadInfo.getVideoId(), downloadListener);

        // The play record is read from the base class's item field, not from the data parameter.
        VideoPlayInfoBean videoPlayInfoBean = item.getVideoPlayInfoBean();

        if (videoPlayInfoBean != null) {
            duration = videoPlayInfoBean.getDuration();
            mTvPlayProgress.setText("播放至" + TimeUtil.formatTime(videoPlayInfoBean.getPosition()));
            mTvPlayProgress.setSelected(false);
        }else{
            // The unwatched text comes from a string resource, and the selected flag marks that
            // state.
            mTvPlayProgress.setText(R.string.HasNotWatch);
            mTvPlayProgress.setSelected(true);
        }

        mTvVideoDesc.setText(String.format("%s | %s", TimeUtil.formatTime(duration), downloadInfo.getFielSizeDesc(mTvVideoDesc.getContext())));

    }

    /**
     * Set by the adapter; onClick calls it whenever an item is bound.
     */
    private ItemClickCallback itemCallback;

    public void setItemCallback(ItemClickCallback itemCallback) {
        this.itemCallback = itemCallback;
    }
}
