/*
 * showHistory receives the whole TestPaperHistory, whereas appendHistory receives only its
 * ListBean rows; page state uses StateFrameLayout.ViewState.
 */
package com.tellenix.ixbebex.topic.testpager;

import com.oblelio.views.StateFrameLayout;

import java.util.List;

/**
 * 每日一练的历史记录页：整页显示、追加一页、刷新状态和加载更多的结果。
 */
public interface TestPaperHistoryView {
    void onLoadMoreFailed();

    void setRefreshing(boolean refreshing);

    void showState(StateFrameLayout.ViewState viewState);

    void onLoadMoreEnd();

    void appendHistory(List<TestPaperHistory.ListBean> data);

    void showHistory(TestPaperHistory data);
}
