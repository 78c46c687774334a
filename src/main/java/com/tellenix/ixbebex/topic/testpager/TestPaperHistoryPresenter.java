/*
 * Presenter contract for the history page: TestPaperPageView plus a start call.
 */
package com.tellenix.ixbebex.topic.testpager;

public interface TestPaperHistoryPresenter extends TestPaperPageView {
    void start();
}
