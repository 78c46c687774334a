package com.tellenix.ixbebex.course.download;

/**
 * A click on an item of a download list.
 */
public interface ItemActionHandler<T> {
    void onItemClick(T data, int position, int extra);
}
