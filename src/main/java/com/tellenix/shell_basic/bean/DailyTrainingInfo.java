package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

/**
 * 每日一练（每日竞赛）的入口信息：是否开放、当前用户今天是否已参加、今天参加的人数
 */
@Keep
public class DailyTrainingInfo {
    private boolean enable;
    private boolean joined;
    private int todayJoinedCount;

    public boolean enable() {
        return enable;
    }

    public boolean userHasJoined() {
        return joined;
    }

    public int getTodayJoinedCount() {
        return todayJoinedCount;
    }
}
