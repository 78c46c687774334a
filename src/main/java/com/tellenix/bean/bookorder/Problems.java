package com.tellenix.bean.bookorder;

import androidx.annotation.Keep;

/**
 * 运单查询中的问题件信息
 */
@Keep
public class Problems {

    private String problem;

    @Override
    public String toString() {
        return "Problems{" + "problem='" + problem + '\'' + '}';
    }
}
