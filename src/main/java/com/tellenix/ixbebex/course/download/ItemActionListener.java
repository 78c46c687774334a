package com.tellenix.ixbebex.course.download;

/**
 * A click or a long click on an item of a download list.
 */
public interface ItemActionListener<T> extends ItemActionHandler<T> {
    boolean onItemLongClick(T data, int position, int extra);
}
