/*
 * Contract that each item state fulfils: the display values for a row and the action taken when
 * that row is clicked.
 */
package com.tellenix.ixbebex.topic.testpager.state;

import android.content.Context;

import com.tellenix.ixbebex.topic.testpager.TestPaperItemBean;

/**
 * {@link TestPaperItemBean} 的不同状态。
 */

public interface TestPaperItemState {
    /**
     * 状态的描述
     */
    String getLabel();

    /**
     * 状态的前缀图片
     */
    int getIconRes();

    /**
     * 状态图片需要改变的颜色
     */
    int getTintColorRes();

    /**
     * 状态的文字颜色
     */
    int getTextColorRes();

    /**
     * Handles a click on an item in this state, using context to open a mode or a dialog.
     */
    void onItemClick(Context context, TestPaperItemBean testPaperItemBean);
}
