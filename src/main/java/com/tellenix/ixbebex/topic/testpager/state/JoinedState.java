/*
 * Item state for a paper already taken. It shows its own icon with no tint and light gray text,
 * and a click opens the review mode for the item's test id.
 */
package com.tellenix.ixbebex.topic.testpager.state;

import android.content.Context;

import com.tellenix.ixbebex.topic.modes.DailyTrainingReviewTopicMode;
import com.tellenix.ixbebex.topic.testpager.TestPaperItemBean;
import com.sytatia.escode.R;

/**
 * 状态：已参赛<br>
 * 主要逻辑：进入 {@link DailyTrainingReviewTopicMode}。
 */

public class JoinedState implements TestPaperItemState {
    @Override
    public String getLabel() {
        return "已参赛";
    }

    @Override
    public int getIconRes() {
        return R.drawable.join_state_join;
    }

    @Override
    public int getTintColorRes() {
        // Returns 0 in place of a color resource, so this state supplies no tint.
        return 0;
    }

    @Override
    public int getTextColorRes() {
        return R.color.TextColorLightGray;
    }

    @Override
    public void onItemClick(Context context, TestPaperItemBean testPaperHistory) {
        DailyTrainingReviewTopicMode.launch(context, testPaperHistory.getTestId());
    }
}
