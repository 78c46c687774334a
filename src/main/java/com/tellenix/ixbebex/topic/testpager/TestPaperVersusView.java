package com.tellenix.ixbebex.topic.testpager;

/**
 * The daily page's presenter: first load, summary and recent history besides the inherited calls.
 */
public interface TestPaperVersusView extends TestPaperPageView {
    void loadData();

    void loadRecentHistory();

    void start();
}
