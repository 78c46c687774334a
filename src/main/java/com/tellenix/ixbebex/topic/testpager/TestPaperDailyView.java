package com.tellenix.ixbebex.topic.testpager;

import com.oblelio.views.StateFrameLayout;

import java.util.List;

/**
 * 每日一练页面：今天的试卷、试卷列表（分页）和近期成绩。joinNum 和 accuracy 按收到的字符串显示。
 */
public interface TestPaperDailyView {
    void onLoadMoreFailed();

    void setRefreshing(boolean refreshing);

    void showState(StateFrameLayout.ViewState viewState);

    void onLoadMoreEnd();

    void setPagerHidden(boolean hidden);

    void showDailyList(TestPaperBean response);

    void showSummary(String joinNum, String accuracy, List<TestPaperHistory.SevenDayBean> sevenDay, List<TestPaperHistory.ListBean> listBeanList);

    void appendList(List<TestPaperBean.ListBean> list);
}
