/*
 * Item state for a paper whose answer time ran out. It shows its own icon with no tint and light
 * gray text. A click does not resume the test; it explains the timeout in a dialog and offers
 * review instead.
 */
package com.tellenix.ixbebex.topic.testpager.state;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.tellenix.ixbebex.topic.modes.DailyTrainingReviewTopicMode;
import com.tellenix.ixbebex.topic.testpager.TestPaperItemBean;
import com.sytatia.escode.R;

/**
 * 状态：已超时<br>
 * 主要逻辑：弹窗提示超时，点击“查看”进入 {@link DailyTrainingReviewTopicMode}。
 */

public class TimeoutState implements TestPaperItemState {
    @Override
    public String getLabel() {
        return "已超时";
    }

    @Override
    public int getIconRes() {
        return R.drawable.join_state_over;
    }

    @Override
    public int getTintColorRes() {
        return 0;
    }

    @Override
    public int getTextColorRes() {
        return R.color.colorLightGray;
    }

    @Override
    public void onItemClick(final Context context, final TestPaperItemBean testPaperItemBean) {
        // The dialog sits between the click and the review. Its positive button opens
        // DailyTrainingReviewTopicMode for the item's test id, and cancel only closes the dialog.
        // Both parameters are final because the anonymous listener captures them.
        new AlertDialog.Builder(context)
                .setMessage("答题超时，无法继续提交")
                .setPositiveButton("查看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DailyTrainingReviewTopicMode.launch(context, testPaperItemBean.getTestId());
                    }
                }).setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
