/*
 * Item state for a paper the user did not take. It shows its own icon without tint and black text,
 * and a click opens the review mode by test id instead of a test attempt.
 */
package com.tellenix.ixbebex.topic.testpager.state;

import android.content.Context;

import com.tellenix.ixbebex.topic.modes.DailyTrainingReviewTopicMode;
import com.tellenix.ixbebex.topic.testpager.TestPaperItemBean;
import com.sytatia.escode.R;

/**
 * 状态：未参赛<br>
 * 主要逻辑：进入 {@link DailyTrainingReviewTopicMode}。
 */

public class NotJoinedState implements TestPaperItemState {
    @Override
    public String getLabel() {
        return "未参赛";
    }

    @Override
    public int getIconRes() {
        return R.drawable.join_state_no;
    }

    @Override
    public int getTintColorRes() {
        return 0;
    }

    @Override
    public int getTextColorRes() {
        return R.color.textColorBlack;
    }

    @Override
    public void onItemClick(Context context, TestPaperItemBean testPaperItemBean) {
        // Only the test id is passed, so the review mode gets no other item data.
        DailyTrainingReviewTopicMode.launch(context, testPaperItemBean.getTestId());
    }
}
