package com.tellenix.ixbebex.course.download;

/**
 * The screen holding the downloaded / downloading tabs.
 */
public interface DownloadTabHost {
    void setCurrentItem(int currentItem, boolean smoothScroll);
}
