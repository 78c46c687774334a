/*
 * Describes one test paper entry, whose fields Gson fills when TestPaperBean or TestPaperHistory
 * is parsed, and picks its display state. getViewState reads status and ustatus against the
 * constants below, the login state from UserInfoManager and the optional doTopicInfo. It returns a
 * new TestPaperItemState for the matching case.
 */
package com.tellenix.ixbebex.topic.testpager;

import androidx.annotation.Nullable;

import android.content.Context;

import com.tellenix.bean.God;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.topic.testpager.state.ContinueState;
import com.tellenix.ixbebex.topic.testpager.state.JoinState;
import com.tellenix.ixbebex.topic.testpager.state.JoinedState;
import com.tellenix.ixbebex.topic.testpager.state.NotJoinedState;
import com.tellenix.ixbebex.topic.testpager.state.NotStartedState;
import com.tellenix.ixbebex.topic.testpager.state.SubmitState;
import com.tellenix.ixbebex.topic.testpager.state.TestPaperItemState;
import com.tellenix.ixbebex.topic.testpager.state.TimeoutState;

public class TestPaperItemBean extends God {
    /**
     * These are values of ustatus; the TEST_* values apply to status, so the shared value 0 means
     * different things for each field.
     */
    private static final int USER_NOT_JOIN = 0;
    private static final int USER_HAS_JOIN = 1;
    private static final int TEST_HAS_OVER = 0;
    private static final int TEST_CURRENT = 1;
    private static final int TEST_NOT_BEGIN = 2;

    @Nullable
    public DoTopicInfo doTopicInfo;
    protected long beginTime;
    protected int duration;
    protected long endTime;
    protected int numbers;
    protected int status;
    protected String testId;
    protected String testName;
    protected int total;
    protected int ustatus;

    public long getBeginTime() {
        return beginTime;
    }

    public int getDuration() {
        return duration;
    }

    public long getDurationMillisecond() {
        // Treats duration as minutes: 30 gives 30 * 60 * 1000 = 1,800,000.
        return duration * 60 * 1000;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getNumbers() {
        return numbers;
    }

    public int getStatus() {
        return status;
    }

    public String getTestId() {
        return testId;
    }

    public String getTestName() {
        return testName;
    }

    public int getTotal() {
        return total;
    }

    public int getUstatus() {
        return ustatus;
    }


    /**
     * 是否是当前正在进行、用户尚未参加的试卷
     */
    public boolean isCurrentNotAttach() {
        return getUstatus() == USER_NOT_JOIN && getStatus() == TEST_CURRENT;
    }


    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUstatus(int ustatus) {
        this.ustatus = ustatus;
    }

    /**
     * 返回试卷条目当前的显示状态，未知的试卷状态返回 null
     */
    public TestPaperItemState getViewState(Context context) {

        int status = getStatus();
        int userStatus = getUstatus();
        // Read once into a local so that every check below sees the same object.
        final DoTopicInfo info = this.doTopicInfo;
        switch (status) {
            case TEST_CURRENT:


                // Login is checked before ustatus, so a logged-out user sees JoinState even for a
                // paper marked as joined.
                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    //未登录的情况
                    return new JoinState();
                }

                if (userStatus == USER_HAS_JOIN) {
                    //已提交
                    return new JoinedState();
                }
                // With progress saved but not submitted, a timeout picks SubmitState over
                // ContinueState. No progress at all falls through to JoinState.
                if (info != null) {
                    if (info.calcIsTimeOut()) {
                        // 答题超时，立即提交试卷
                        return new SubmitState();
                    }
                    // 未提交，继续答题
                    return new ContinueState();
                }
                // 立即参加答题
                return new JoinState();
            case TEST_HAS_OVER:
                // For a finished paper, joined wins. Otherwise a timed-out attempt shows
                // TimeoutState and anything else shows NotJoinedState.
                if (this.ustatus == USER_HAS_JOIN) {
                    //已参加
                    return new JoinedState();
                }

                if (info != null && info.calcIsTimeOut()) {
                    // 超时  缺考
                    return new TimeoutState();
                }
                // 未参加答题
                return new NotJoinedState();

            case TEST_NOT_BEGIN:
                //即将开始
                return new NotStartedState();

        }
        // Any status other than 0, 1 or 2 ends here, so callers must handle null.
        return null;
    }
}
