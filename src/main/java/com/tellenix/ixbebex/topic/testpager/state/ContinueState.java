/*
 * Item state for a paper the user can continue. It shows a blue oval icon tinted colorPrimary with
 * a light gray label, and a click opens DailyTrainingTestTopicMode with the whole item.
 */
package com.tellenix.ixbebex.topic.testpager.state;

import android.content.Context;

import com.tellenix.ixbebex.topic.modes.DailyTrainingTestTopicMode;
import com.tellenix.ixbebex.topic.testpager.TestPaperItemBean;
import com.sytatia.escode.R;

/**
 * 状态：继续<br>
 * 主要逻辑：进入 {@link DailyTrainingTestTopicMode} 进行试题作答。
 */

public class ContinueState implements TestPaperItemState {
    @Override
    public String getLabel() {
        // The label text is fixed in code, not read from string resources.
        return "继续";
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
        return R.color.TextColorLightGray;
    }

    @Override
    public void onItemClick(Context context, TestPaperItemBean testPaperItemBean) {
        DailyTrainingTestTopicMode.launch(context, testPaperItemBean);
    }
}
