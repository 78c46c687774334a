package com.tellenix.ixbebex.topic.testpager;

import com.oblelio.views.StateFrameLayout;

import java.util.List;

/**
 * View for today's paper, the test list and recent history. percentage and sum are passed as the
 * strings received.
 */
public interface TestPaperHistoryView {


    void showLoading();

    void setRefreshing(boolean refreshing);

    void setViewState(StateFrameLayout.ViewState viewState);

    void hideLoading();

    void setStartButtonEnabled(boolean enable);

    void showTestPaper(TestPaperBean response);

    void showHistory(String percentage, String sum, List<TestPaperHistory.SevenDayBean> sevenDay, List<TestPaperHistory.ListBean> listBeanList);

    void showTestList(List<TestPaperBean.ListBean> list);
}
