package com.tellenix.ixbebex.topic.testpager;

/**
 * Loading, empty and prize display calls for a test paper page.
 */
interface TestPaperPageView {
    void showLoading();

    void hideLoading();

    void showPrizeAt(int index);

    void showEmpty();
}
