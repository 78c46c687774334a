/*
 * Keeps a live room's chat history in one mutable list that starts with a system welcome message.
 * After each change it publishes that same list through LiveData so observers redraw it.
 */
package com.tellenix.ixbebex.live.live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import java.util.ArrayList

/**
 * 直播间所有聊天消息的存储
 */
class ChatMessageStore {
    private val messages: MutableList<ChatMessage> = ArrayList()

    /**
     * Holds the same list object as messages, so the welcome added in init is already there for
     * the first observer.
     */
    private val liveMessages = MutableLiveData<List<ChatMessage>>(messages)

    init {
        messages.add(
            welcomeMessage
        )
    }

    companion object {
        /**
         * A single instance shared by every store, so reset puts back the identical object.
         */
        val welcomeMessage =
            ChatMessage().apply {
                message = ("同学你好，欢迎来到直播间\n" +
                        "1. 记得点击预约，直播前5分钟进入直播哦\n" +
                        "2. 直播间聊天区请大家友善发言，交流学习心得，共同进步\n" +
                        "3. 直播回放会在直播结束后约30分钟后生成\n" +
                        "4. 如遇直播卡顿，可尝试退出直播间重新进入，或尝试切换手机网络重试")
                userName = ("系统提示")
            }
    }

    fun addMessages(msgs: List<ChatMessage>) {
        messages.addAll(msgs)
        notifyChanged()
    }

    fun reset() {
        messages.clear()
        messages.add(welcomeMessage)
        notifyChanged()
    }

    private fun notifyChanged() {
        // Reassigns the unchanged list reference. setValue still notifies observers and must run
        // on the main thread.
        liveMessages.value = messages
    }

    fun observe(
        owner: LifecycleOwner,
        observer: Observer<List<ChatMessage>>
    ) = liveMessages.observe(owner) { list -> observer.onChanged(list) }
}
