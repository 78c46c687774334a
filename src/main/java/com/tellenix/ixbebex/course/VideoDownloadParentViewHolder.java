/*
 * Renders one chapter header of the downloaded-video directory list. It shows the chapter name, an
 * arrow for the expanded or collapsed state, and a radio button driven by the chapter's show and
 * check flags. setData stores the chapter and expanded flag, and bindData only reads them, so
 * setData must come first.
 */
package com.tellenix.ixbebex.course;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.ui.viewholder.BaseViewHolder2;
import com.tellenix.video.model.VideoDownloadedChapter;
import com.sytatia.escode.R;

/**
 * 下载缓存视频目录列表
 */
public class VideoDownloadParentViewHolder extends BaseViewHolder2 {


    @BindView(R.id.tv_chapter_name)
    TextView tvChapterName;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.rb_check)
    RadioButton rbCheck;


    private VideoDownloadedChapter chapter;
    /**
     * The expanded state is passed in by the caller, not kept on the chapter.
     */
    private boolean expanded;

    public VideoDownloadParentViewHolder(Context context) {
        super(context);
        ButterKnife.bind(this, getItemView());
    }

    @Override
    public void bindData() {
        tvChapterName.setText(chapter.getChapterName());
        // Down arrow when expanded, right arrow when collapsed.
        ivRight.setImageResource(expanded ? R.drawable.ic_arrow_down_download : R.drawable.ic_arrow_right_download);
        // The button takes no space unless the chapter's show flag is set, such as in a selection
        // mode.
        rbCheck.setVisibility(chapter.isShow()?View.VISIBLE:View.GONE);
        rbCheck.setChecked(chapter.isCheck());
    }

    /**
     * Only stores the values; call bindData afterwards to refresh the views.
     */
    public void setData(VideoDownloadedChapter chapter, boolean expanded) {
        this.chapter = chapter;
        this.expanded = expanded;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_download_parent;
    }

}
