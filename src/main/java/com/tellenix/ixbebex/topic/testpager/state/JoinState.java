/*
 * Item state for a paper the user can enter. It shows a blue oval icon tinted colorPrimary with
 * black text, and a click opens DailyTrainingTestTopicMode with the whole item.
 */
package com.tellenix.ixbebex.topic.testpager.state;

import android.content.Context;

import com.tellenix.ixbebex.topic.modes.DailyTrainingTestTopicMode;
import com.tellenix.ixbebex.topic.testpager.TestPaperItemBean;
import com.sytatia.escode.R;

/**
 * 状态：参赛<br>
 * 主要逻辑：进入 {@link DailyTrainingTestTopicMode} 进行试题作答。
 */

public class JoinState implements TestPaperItemState {
    @Override
    public String getLabel() {
        return "参赛";
    }

    @Override
    public int getIconRes() {
        return R.drawable.oval_blue;
    }

    @Override
    public int getTintColorRes() {
        return R.color.colorPrimary;
    }

    @Override
    public int getTextColorRes() {
        return R.color.textColorBlack;
    }

    @Override
    public void onItemClick(Context context, TestPaperItemBean testPaperItemBean) {
        // The whole bean is passed here, while the review states pass only the test id.
        DailyTrainingTestTopicMode.launch(context, testPaperItemBean);
    }
}
