/*
 * Item state for a paper not yet begun. It uses the same blue oval, colorPrimary tint and black
 * text as JoinState, and a click opens DailyTrainingTestTopicMode with the whole item.
 */
package com.tellenix.ixbebex.topic.testpager.state;

import android.content.Context;

import com.tellenix.ixbebex.topic.modes.DailyTrainingTestTopicMode;
import com.tellenix.ixbebex.topic.testpager.TestPaperItemBean;
import com.sytatia.escode.R;

/**
 * 状态：未开始<br>
 * 主要逻辑：进入 {@link DailyTrainingTestTopicMode} 进行试题作答。
 */

public class NotStartedState implements TestPaperItemState {
    @Override
    public String getLabel() {
        // Only this label differs from JoinState; the icon, colors and click action all match.
        return "未开始";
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
        DailyTrainingTestTopicMode.launch(context, testPaperItemBean);
    }
}
