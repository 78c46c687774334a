package com.tellenix.ixbebex.live.live.statistics

/**
 * 签到配置：开播后 [time] 分钟弹出签到框，0 表示不签到
 */
data class LiveSignConfig(val time: Int)
