package com.tellenix.ixbebex.live.replay

/**
 * 回放播放器的状态回调（主线程）
 */
interface ReplayPlayerListener {
    fun onPreparing()

    fun onPrepared()

    fun onCompletion()

    fun onPlayError(errorInfo: Int)

    fun onBufferingStart()

    fun onBufferingEnd()

    /** 缓冲进度，百分比 */
    fun onBufferingUpdate(progress: Int)
}
