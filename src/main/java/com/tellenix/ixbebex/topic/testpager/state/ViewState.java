package com.tellenix.ixbebex.topic.testpager.state;

/**
 * 试卷行（PaperTestItemView）的显示状态：标签文字、标签背景、标题颜色和标签是否高亮。
 */
public interface ViewState {
    String getText();

    int getBackgroundRes();

    int getTitleColorRes();

    /**
     * 非 0 时标签文字高亮
     */
    int getHighlight();
}
