package com.tellenix.ixbebex.course.comment

import androidx.annotation.Keep

/**
 * 加载更多请求结果
 */
@Keep
enum class LoadMoreResult {
    NO_MORE,//没有更多数据
    SUCCESS,//成功
    FAILURE//失败
}
