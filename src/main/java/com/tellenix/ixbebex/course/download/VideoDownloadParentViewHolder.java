/*
 * Fills one chapter header row with the chapter name, an arrow showing whether the chapter is
 * expanded, and a check control. setData must come before initView, which reads both stored
 * values; the row reflects only what setData last received.
 */
package com.tellenix.ixbebex.course.download;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.ui.viewholder.InflatedHolder;
import com.tellenix.ixbebex.course.video.model.VideoDownloadedChapter;
import com.sytatia.escode.R;

public class VideoDownloadParentViewHolder extends InflatedHolder {


    @BindView(R.id.tv_chapter_name)
    TextView tvChapterName;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.rb_check)
    RadioButton rbCheck;

    private VideoDownloadedChapter chapter;


    private boolean expanded;

    public VideoDownloadParentViewHolder(Context context) {
        super(context);
        ButterKnife.bind(this, getRootView());
    }

    @Override
    public void initView() {
        tvChapterName.setText(chapter.getChapterName());
        // Down arrow when expanded, right arrow when collapsed.
        ivRight.setImageResource(expanded ? R.drawable.ic_arrow_down_download : R.drawable.ic_arrow_right_download);

        // The check control appears only when the chapter's isShow is true, and it mirrors the
        // chapter's isCheck value.
        rbCheck.setVisibility(chapter.isShow() ? View.VISIBLE : View.GONE);
        rbCheck.setChecked(chapter.isCheck());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_download_parent;
    }

    public void setData(VideoDownloadedChapter chapter, boolean expanded) {
        this.chapter = chapter;
        this.expanded = expanded;
    }

}
