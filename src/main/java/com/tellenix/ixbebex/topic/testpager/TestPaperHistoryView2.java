/*
 * View contract taking a whole TestPaperHistory or only its ListBean rows, plus refresh,
 * StateFrameLayout state and paired loading show and hide calls.
 */
package com.tellenix.ixbebex.topic.testpager;

import com.oblelio.views.StateFrameLayout;

import java.util.List;

public interface TestPaperHistoryView2 {


    void showLoading();

    void setRefreshing(boolean refreshing);

    void setViewState(StateFrameLayout.ViewState viewState);

    void showHistoryList(List<TestPaperHistory.ListBean> data);

    void showHistory(TestPaperHistory data);

    void hideLoading();

}
