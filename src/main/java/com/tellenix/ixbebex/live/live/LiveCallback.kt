package com.tellenix.ixbebex.live.live

import androidx.annotation.Keep
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView

/**
 * LiveRoomListener calls every method through its main-thread wrapper. For setChatBanned, true
 * allows speaking and false bans it. In updateVideoQuality, selectLevel is an index into lineInfos
 * and falls back to 0 when the current quality is missing. updateAudioLines receives the SDK's
 * selected value as given.
 */
@Keep
interface LiveCallback{
    /**
     *
     *
     * Description
     * 更新在线人数。
     *
     *
     * @param count 在线人数
     */
    fun updateUserCount(count: Int)

    /**
     *
     *
     * Description
     * 设置直播开播或直播结束。
     *
     *
     * @param active true：直播开播；false：直播结束
     */
    fun setLiveActive(active: Boolean)

    /**
     *
     *
     * Description
     * 直播流视图准备完成。
     *
     *
     * @param hdMediaView 播放器视图
     */
    fun attachStreamView(hdMediaView: HDMediaView)

    /**
     *
     *
     * Description
     * 添加历史聊天消息到列表中。
     *
     *
     * @param chats 历史聊天消息集合
     */
    fun addHistoryMessages(chats: List<ChatMessage>)

    /**
     *
     *
     * Description
     * 添加新消息到列表中。
     *
     *
     * @param chat 聊天消息
     */
    fun addChatMessage(chat: ChatMessage)

    /**
     *
     *
     * Description
     * 设置禁言或解禁。
     *
     *
     * @param isSpeak true：允许发言；false：禁言
     */
    fun setChatBanned(isSpeak: Boolean)

    /**
     *
     *
     * Description
     * 被踢出直播间。
     *
     */
    fun kickOut()

    /**
     *
     *
     * Description
     * 显示公告。
     *
     *
     * @param publishInfo 公告内容
     */
    fun showAnnouncement(publishInfo: String?)

    /**
     *
     *
     * Description
     * 更新视频线路
     *
     *
     * @param selectLine 选定的线路
     */
    fun updateAudioLines(lineInfos: List<LiveLineInfo>,selectLine:Int)

    /**
     *
     *
     * Description
     * 更新视频画质
     *
     */
    fun updateVideoQuality( lineInfos: List<LiveQualityInfo>,selectLevel:Int)


}
