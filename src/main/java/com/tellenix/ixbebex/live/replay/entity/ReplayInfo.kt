package com.tellenix.ixbebex.live.replay.entity

import androidx.annotation.Keep

/**
 * 描述:回放标题信息
 */
@Keep
data class ReplayInfo(val index: Int, val title: String, val replayId: String)
