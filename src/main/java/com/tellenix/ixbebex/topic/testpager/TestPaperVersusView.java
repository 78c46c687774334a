package com.tellenix.ixbebex.topic.testpager;

/**
 * Adds a second loading and empty state alongside the inherited ones.
 */
public interface TestPaperVersusView extends TestPaperPageView {
    void showLoading2();

    void hideLoading2();

    void showEmpty2();
}
