package com.tellenix.ixbebex.topic.testpager;

/**
 * Refresh, release, paging and reload calls of a test paper page's presenter.
 */
interface TestPaperPageView {
    void refresh();

    void release();

    void loadMore(int index);

    void reload();
}
