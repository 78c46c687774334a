package com.tellenix.ixbebex.live.live.statistics

/**
 * 观看记录的上报结果：[watchMinutes] 为服务端记下的累计观看分钟数
 */
data class UploadLiveWatch(val code: Int, val msg: String?, val watchMinutes: Int)
