/*
 * Null-tolerant size and emptiness checks for collections, in which a null collection counts as
 * empty with size 0.
 */
package com.tellenix.contract.util;

import java.util.Collection;

/**
 * 集合相关的一些工具类
 */
public class CollectionUtils {

    /**
     * Returns 0 for null so callers can skip a null check; for example, size(null) is 0 and the
     * size of a two-element list is 2.
     */
    public static int size(Collection collection) {
        if (isEmpty(collection)) {
            return 0;
        } else {
            return collection.size();
        }
    }

    public static boolean isEmpty(Collection collection) {
        boolean isEmpty = false;
        if (collection == null || collection.isEmpty() || collection.size() == 0) {
            isEmpty = true;
        }
        return isEmpty;
    }

    public static boolean isNotEmpty(Collection collection) {
        boolean notEmpty = false;
        if (!isEmpty(collection) && size(collection) > 0) {
            notEmpty = true;
        }
        return notEmpty;
    }
}
