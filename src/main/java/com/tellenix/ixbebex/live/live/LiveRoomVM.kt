package com.tellenix.ixbebex.live.live

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.live.LiveApi
import com.tellenix.ixbebex.live.LiveApiProvider
import kotlinx.coroutines.launch
import timber.log.Timber

class LiveRoomVM(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "直播间"
    }

    private val controller: LiveApi by lazy {
        LiveApiProvider.createLiveApi()
    }

    /**
     * 播放器是否正在加载
     */
    val playerBusy = MutableLiveData(false)

    /**
     * 聊天列表是否正在加载
     */
    val chatBusy = MutableLiveData(false)

    /**
     * 是否正在重试
     */
    val retrying = MutableLiveData(false)

    /**
     * 消息缓存
     */
    val chatMessageCache: ChatMessageStore = ChatMessageStore()

    /**
     * 直播间的消息体输入框状态
     * */
    val inputState = MutableLiveData(Announcement(null, true))

    /**
     * 直播间的消息体输入框是否可用
     */
    val inputEnabled = MutableLiveData(true)

    /**
     * 当前视频和文档显示类型
     */
    val videoDocType = MutableLiveData<VideoDocType>()

    /**
     * 当前直播线路的序号
     */
    val lineIndex = MutableLiveData<Int>()

    /**
     * 当前直播状态的文字说明
     */
    val statusText = MutableLiveData<String>()

    /**
     * 当前直播间的弹幕开关状态
     */
    val barrageType = MutableLiveData(BarrageType.On)

    /**
     * 当前直播间的弹幕渠道
     */
    val chatHistory: BarrageChannel = BarrageChannel()

    val qualityList: MutableList<LiveQualityInfo> = ArrayList()
    val lineList: MutableList<LiveLineInfo> = ArrayList()

    /**
     * 当前选中的线路序号
     */
    var selectedLine = 0

    /**
     * 当前选中的清晰度序号
     */
    var selectedQuality = 0

    /**
     * 重试播放直播流
     */
    fun retryPlayback() {
        DWLive.getInstance().reloadVideo()
        ToastUtil.showToast(getApplication(), "正在重试...")
    }

    fun resetPlaybackState() {
        retrying.value = false
        chatBusy.value = false
        playerBusy.value = false
        chatMessageCache.reset()
        inputState.value = Announcement(null, true)
    }

    /**
     * 发送聊天消息
     * @param message 消息内容
     */
    fun sendChatMessage(message: String) {
        if (message.isEmpty()) {
            ToastUtil.showToast(getApplication(), "消息为空")
            return
        }
        Timber.tag(TAG).d("发送消息：" + message)
        viewModelScope.launch {
            // 过滤接口失败或未返回结果时按通过处理
            val isAccept = try {
                controller.filterMessage(message).data ?: true
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "消息过滤失败")
                true
            }
            Timber.tag(TAG).i("消息过滤:$isAccept")
            if (isAccept) {
                DWLive.getInstance().sendPublicChatMsg(message)
            } else {
                val chatMessage = ChatMessage()
                chatMessage.message = message
                chatMessage.userId = DWLive.getInstance().viewer.id
                chatMessage.userName = DWLive.getInstance().viewer.name
                chatMessageCache.addMessages(listOf(chatMessage))
                chatHistory.post(chatMessage)
            }
        }
    }

    /**
     * 切换视频和文档的主次显示
     */
    fun switchDocMain() {
        when (videoDocType.value) {
            VideoDocType.DocMain -> {
                videoDocType.value = VideoDocType.VideoMain
            }
            VideoDocType.VideoMain -> {
                videoDocType.value = VideoDocType.DocMain
            }
            else -> {}
        }
    }

    /**
     * 切换视频的显示类型-开启和关闭之间切换
     */
    fun toggleVideoOff() {
        when (videoDocType.value) {
            VideoDocType.DocMain, VideoDocType.VideoMain -> {
                videoDocType.value = VideoDocType.VideoOff
            }
            VideoDocType.VideoOff -> {
                videoDocType.value = VideoDocType.DocMain
            }
            else -> {}
        }
    }
}
