package com.tellenix.ixbebex.live.replay

import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg
import java.util.TreeSet

/**
 * 回放聊天记录的接收者
 */
interface ReplayChatListener {
    /** 当前回放的全部聊天，按回放时间排序 */
    fun loadHistory(msgs: TreeSet<ReplayChatMsg>)
}
