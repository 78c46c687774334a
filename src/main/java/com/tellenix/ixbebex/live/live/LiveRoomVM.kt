/*
 * Holds the live room's screen state as LiveData shared by the activity and its fragments, and
 * routes player and chat actions to the DWLive singleton. Outgoing chat first goes through the
 * controller's speak-text filter inside viewModelScope. Accepted text is sent as a public chat
 * message. Rejected text is only added locally to chatMessageStore and barrageChannel. Line and
 * quality choices are kept as plain indices with no range check.
 */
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

    /**
     * Built on first access, and within this class only sendChatMessage reaches it, so rooms that
     * never send chat never create the API.
     */
    private val controller: LiveApi by lazy {
        LiveApiProvider.createLiveApi()
    }

    /**
     * 播放器是否正在加载
     */
    val loading = MutableLiveData(false)

    /**
     * 直播间标题
     */
    val title = MutableLiveData<String?>()

    /**
     * 在线人数
     */
    val userCount = MutableLiveData<Int>()

    /**
     * 是否正在直播（开播后为 true）
     */
    val living = MutableLiveData(false)

    /**
     * 是否显示播放出错的提示
     */
    val errorVisible = MutableLiveData(false)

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
    val chatMessageStore: ChatMessageStore = ChatMessageStore()

    /**
     * 直播间公告
     * */
    val announcement = MutableLiveData(Announcement(null, true))

    /**
     * 直播间是否允许发言（消息体输入框是否可用）
     */
    val permission = MutableLiveData(true)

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
    val barrageChannel: BarrageChannel = BarrageChannel()

    val qualities: MutableList<LiveQualityInfo> = ArrayList()
    val lines: MutableList<LiveLineInfo> = ArrayList()

    /**
     * 当前选中的线路序号
     */
    var selectedLine = 0

    /**
     * 当前选中的清晰度序号
     */
    var selectedQuality = 0

    /**
     * Only stores the index; the lineIndex LiveData is not updated here, so its observers see no
     * change.
     */
    fun setLineIndex(index: Int) {
        selectedLine = index
    }

    fun setQualityIndex(index: Int) {
        selectedQuality = index
    }

    /**
     * 重试播放直播流
     */
    fun retry() {
        DWLive.getInstance().reloadVideo()
        ToastUtil.showToast(getApplication(), "正在重试...")
    }

    /**
     * Clears the retry and loading flags, empties the message cache and restores the announcement
     * to the same initial value as its field. Title, counts, living, error, permission and video
     * type are left untouched.
     */
    fun resetPlaybackState() {
        retrying.value = false
        chatBusy.value = false
        loading.value = false
        chatMessageStore.reset()
        announcement.value = Announcement(null, true)
    }

    /**
     * 发送聊天消息
     * @param message 消息内容
     */
    fun sendChatMessage(message: String) {
        // Only the empty string is rejected here, so whitespace-only text still goes to the
        // filter; the 300-character limit is checked by the caller in QuestionFragment.
        if (message.isEmpty()) {
            ToastUtil.showToast(getApplication(), "消息为空")
            return
        }
        Timber.tag(TAG).d("发送消息：" + message)
        // viewModelScope runs on the main thread, so the LiveData and store updates below happen
        // there, and the filter call is dropped if the ViewModel is cleared first.
        viewModelScope.launch {
            // 过滤接口失败或未返回结果时按通过处理
            val isAccept = try {
                // A null data field counts as accepted, as the comment above says, so only an
                // explicit false takes the local-only branch.
                controller.filterSpeakText(message).data ?: true
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "消息过滤失败")
                true
            }
            Timber.tag(TAG).i("消息过滤:$isAccept")
            if (isAccept) {
                DWLive.getInstance().sendPublicChatMsg(message)
            } else {
                // A rejected message never reaches the server; it is built with the current
                // viewer's id and name and shown only in this client's list and barrage.
                val chatMessage = ChatMessage()
                chatMessage.message = message
                chatMessage.userId = DWLive.getInstance().viewer.id
                chatMessage.userName = DWLive.getInstance().viewer.name
                chatMessageStore.addMessages(listOf(chatMessage))
                barrageChannel.post(chatMessage)
            }
        }
    }

    /**
     * 切换视频和文档的主次显示
     */
    fun switchVideoDoc() {
        // When the value is still null or is VideoOff, nothing changes, so this only swaps which
        // pane is main while video is visible.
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
    fun switchVideo() {
        // Turning video back on always lands on DocMain, whichever pane was main before it was
        // turned off. A null value is left unchanged.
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
