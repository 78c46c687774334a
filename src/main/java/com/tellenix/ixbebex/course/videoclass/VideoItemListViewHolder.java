/*
 * Renders one video row. Call bind with the video and the selected position first; onBind then
 * draws the number and title, the selection state, progress, duration and download badge from
 * them. updateProgressText and updateDownloadIndicator can also be called on their own after bind
 * to refresh just that part. Tapping the row container reports the position and the video's polyv
 * id to the listener given to setOnItemClickListener.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.ui.viewholder.ContextViewHolder;
import com.tellenix.util.TimeFormatUtil;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

public class VideoItemListViewHolder extends ContextViewHolder {

    private VideoClass.Video video;
    /**
     * Adapter position of the selected row, compared with getAdapterPosition in onBind.
     */
    private int selectedPosition;

    @BindView(R2.id.iv_play_state)
    ImageView ivPlayState;
    @BindView(R2.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R2.id.tv_video_time)
    TextView tvVideoInfo;
    @BindView(R2.id.video_list_container)
    RelativeLayout videoListContainer;
    @BindView(R2.id.tv_download_info)
    TextView tvDownloadInfo;

    @BindView(R2.id.tv_video_progress)
    TextView tvVideoProgress;


    public VideoItemListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String videoId);
    }

    private OnItemClickListener itemClickListener;


    @SuppressLint("SetTextI18n")
    @Override
    public void onBind() {
        // Numbering is 1-based: the row at position 0 shows "1." before its title.
        tvVideoTitle.setText(getAbsoluteAdapterPosition() + 1 + "." + video.getTitle());
        // Selection compares getAdapterPosition, while the number above uses
        // getAbsoluteAdapterPosition.
        if (getAdapterPosition() == selectedPosition) {
            tvVideoTitle.setSelected(true);
            tvVideoProgress.setSelected(true);
            // A selected row gets the play icon tinted colorAccent. An unselected row gets another
            // icon. Both branches set the image on every bind, so a recycled row never keeps the
            // previous state.
            Drawable drawable = DrawableCompat.wrap(ivPlayState.getResources().getDrawable(R.drawable.icon_video_list_play));
            DrawableCompat.setTint(drawable, ivPlayState.getResources().getColor(R.color.colorAccent));
            ivPlayState.setImageDrawable(drawable);
        } else {
            tvVideoTitle.setSelected(false);
            tvVideoProgress.setSelected(false);
            ivPlayState.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_video_list_not_star));
        }

        updateProgressText();


        long duration = video.getDurationv2();
        //播放时间
        showDuration(duration);
        updateDownloadIndicator();
    }

    private void showDuration(long duration) {
        // A zero duration shows "----" instead of a formatted time.
        if (duration == 0) {
            tvVideoInfo.setText("----");
            return;
        }
        String durationStr = TimeFormatUtil.formatDuration(duration);
        tvVideoInfo.setText("时长:" + durationStr + "\t");
    }

    @SuppressLint("SetTextI18n")
    public void updateProgressText() {
        // progress is a percentage: 0 clears the text, 100 shows the finished label, and 42, for
        // example, shows 已播:42%.
        if (video.progress == 0) {
            tvVideoProgress.setText(null);
        } else if (video.progress == 100) {
            tvVideoProgress.setText("已播完");
        } else {
            tvVideoProgress.setText("已播:" + video.progress + "%");
        }
    }

    public void bind(VideoClass.Video video, int selectedPosition) {
        this.video = video;
        this.selectedPosition = selectedPosition;
    }

    public void updateDownloadIndicator() {
        VideoDownloadInfo videoDownloadInfo = video.videoDownloadInfo;
        // The badge is visible only when download info exists and its status is Finished; null
        // info hides it.
        if (videoDownloadInfo != null && videoDownloadInfo.getDownloadStatus() == DownloadStatus.Finished) {
            tvDownloadInfo.setVisibility(View.VISIBLE);
        } else {
            tvDownloadInfo.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @OnClick(R2.id.video_list_container)
    public void onViewClicked() {
        if (itemClickListener != null) {
            // Reports the position at click time, which can be RecyclerView.NO_POSITION (-1) while
            // the row is being removed.
            itemClickListener.onItemClick(getAdapterPosition(), video.getPolyvId());
        }
    }
}
