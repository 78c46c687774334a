package com.tellenix.ixbebex.live.live.statistics

/**
 * 离开直播间的报告结果
 */
data class SubmitExit(val code: Int, val msg: String?)
