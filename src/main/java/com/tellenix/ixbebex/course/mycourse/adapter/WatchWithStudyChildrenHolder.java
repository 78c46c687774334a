/*
 * Shows one video row of the watch-with-study list. setVideo stores the VideoBean, refreshView
 * writes its title, and a click on the row is passed to the OnVideoClickListener given at
 * construction.
 */
package com.tellenix.ixbebex.course.mycourse.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.bean.watchwithstudy.WatchWithStudyBean.ListBean.CharpterListBean.VideoBean;
import com.tellenix.ui.viewholder.BaseViewHolder2;
import com.tellenix.ixbebex.course.R;

public class WatchWithStudyChildrenHolder extends BaseViewHolder2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    private VideoBean video;
    private final OnVideoClickListener listener;

    public WatchWithStudyChildrenHolder(Context context, OnVideoClickListener listener) {
        super(context);
        // Binds the annotated fields against getItemView(), so tvTitle and rlLayout are set before
        // refreshView can use them.
        ButterKnife.bind(this, getItemView());
        this.listener = listener;
    }

    /**
     * setVideo must be called first. The click handler reads the video field at click time, so a
     * later setVideo changes which video is reported.
     */
    @Override
    public void refreshView() {
        tvTitle.setText(video.title);
        rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the click is ignored.
                if (listener != null) {
                    listener.onVideoClick(video);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.viewholder_watchwithstudy_children;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public interface OnVideoClickListener {
        void onVideoClick(VideoBean video);
    }
}
