package com.tellenix.ixbebex.course.comment

/**
 * 点击动作
 */
enum class ClickType {
    /**
     * Order matters to anything that uses ordinal; add new values at the end.
     */
    LIKE, //点赞
    REPLY,//回复
    MORE,//更多
    ALL_REPLY//查看全部回复
}
