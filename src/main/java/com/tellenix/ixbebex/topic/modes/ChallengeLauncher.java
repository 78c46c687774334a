package com.tellenix.ixbebex.topic.modes;

import android.content.Context;

import com.tellenix.ixbebex.topic.testpager.TestPaperItemBean;

/**
 * 开始能力提升某一阶段的闯关：阶段的题目作为一份限时试卷作答并提交（retry 时另起一次作答）。
 */
public class ChallengeLauncher {
    /** Minutes a stage's challenge may take. */
    private static final int CHALLENGE_MINUTES = 30;

    public static void start(Context context, boolean retry, int stage) {
        TestPaperItemBean paper = new TestPaperItemBean();
        paper.setTestId("powerup-" + stage + (retry ? "-" + System.currentTimeMillis() : ""));
        paper.setDuration(CHALLENGE_MINUTES);
        DailyTrainingTestTopicMode.launch(context, paper);
    }
}
