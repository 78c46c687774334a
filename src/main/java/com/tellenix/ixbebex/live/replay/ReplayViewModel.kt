/*
 * Holds replay screen state as LiveData: the replay list built from record ids, the selected
 * replay and the replay room login result. loadReplays fills the list and selects its first entry,
 * and nextReplay and updateCurrentReplay move the selection. The saved play position is keyed by
 * username and the current replay id, so it follows whatever replay is current at call time. Login
 * completes through SDK callbacks that post their results back to the main executor.
 */
package com.tellenix.ixbebex.live.replay

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo
import com.tellenix.contract.util.ThreadPools
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.ixbebex.live.LiveApiProvider
import com.tellenix.ixbebex.live.LiveHelper
import com.tellenix.ixbebex.live.replay.entity.ReplayInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class ReplayViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * 回放列表
     */
    val replayList = MutableLiveData<List<ReplayInfo>>()

    /**
     * 回放房间登录的结果
     */
    val loginResult = MutableLiveData<ReplayRoomLoginInfo>()

    /**
     * 当前回放
     */
    val currentReplay = MutableLiveData<ReplayInfo?>()


    /**
     * Login adds id 1 before starting and removes it in both callbacks.
     */
    val loadingState = IdSetHolder()

    // 更新记录时要使用到这个键值，构建这个Key
    private fun buildRecordKey(): String {
        // For example, username u1 with replay r7 gives record:u1,r7. With no current replay the
        // id part reads null, so every position saved before a selection shares one key.
        return "record:${
            UserInfoManager.getInstance(getApplication()).username
        },${currentReplay.value?.replayId}"
    }

    /**
     * 更新当前回放信息
     * @param replayInfo 将要切换到的回放
     * @return 更新回放信息是否成功 true 成功，false 失败
     */
    fun updateCurrentReplay(replayInfo: ReplayInfo): Boolean {
        // Returns false when the replay is already current, so selecting it again does not re-emit
        // currentReplay.
        if (replayInfo.replayId != currentReplay.value?.replayId) {
            currentReplay.value = replayInfo
            return true
        }
        return false
    }

    companion object {
        private const val TAG = "回放"
    }

    /**
     * 登录回放
     * @param _roomId 回放房间ID
     * @param replyId 回放ID
     */
    fun loginReplay(_roomId: String, replyId: String) {
        loadingState.addId(1)

        val loginInfo = ReplayLoginInfo().apply {
            userId = "YOUR_CC_USER_ID"
            roomId = _roomId
            recordId = replyId //回看视频ID
            viewerName = LiveHelper.maskPhoneNumber(
                UserInfoManager.getInstance(getApplication()).nickName
            )
            viewerToken = "123456"
        }
        val loginListener: DWLiveReplayLoginListener = object : DWLiveReplayLoginListener {
            override fun onLogin(templateInfo: TemplateInfo) {
                Timber.tag(TAG).i("登录成功," + templateInfo + "," + DWLiveReplay.getInstance().recordInfo)

                // LiveData.value may only be set on the main thread, so SDK callbacks hop to the
                // main executor. Both paths clear the loading id, on success and on failure.
                ThreadPools.getMainExecutor().execute {
                    loadingState.removeId(1)
                    loginResult.value = ReplayRoomLoginInfo(true, templateInfo, null)
                }
            }

            override fun onException(exception: DWLiveException) {
                Timber.tag(TAG).e(exception, "登录失败")

                ThreadPools.getMainExecutor().execute {
                    loadingState.removeId(1)
                    loginResult.value = ReplayRoomLoginInfo(false, null, exception)
                }
            }
        }
        DWLiveReplay.getInstance().startLogin(loginInfo, loginListener)
    }

    /**
     * 获取下一个回放
     */
    fun nextReplay(): ReplayInfo? {
        val list = replayList.value ?: return null
        if (list.isEmpty()) return null

        val currReplayInfo = currentReplay.value
        if (currReplayInfo != null) {
            // indexOfFirst gives -1 when the current replay is not in the list, so the +1 falls
            // back to the first entry. For the last entry getOrNull returns null, so index 2 of a
            // three-item list yields null.
            val index = list.indexOfFirst { it.replayId == currReplayInfo.replayId } + 1
            return list.getOrNull(index)
        } else {
            return list.first()
        }
    }

    fun getPlayPosition(): Long {
        return PlayRecordStore.getInstance().get(buildRecordKey()).also {
            Timber.tag(TAG).i("获取的${buildRecordKey()}的播放记录---->$it")
        }
    }

    /**
     * 加载回放列表
     * @param recordIds 回放id
     */
    fun loadReplays(recordIds: Array<String>) {
        // An empty array leaves the list and the current replay unchanged. Indexes start at 0 but
        // titles at 1, so ids [a, b] become 第1节 and 第2节.
        if (recordIds.isNotEmpty()) {
            val replayList = ArrayList<ReplayInfo>(recordIds.size)
            recordIds.forEachIndexed { index, recordId ->
                replayList.add(ReplayInfo(index, "第${index + 1}节", recordId))
            }
            this.replayList.value = replayList

            // 播放第一个
            updateCurrentReplay(replayList.first())
        }
    }


    fun savePlayPosition(position: Long) {
        PlayRecordStore.getInstance().put(buildRecordKey(), position)

        Timber.tag(TAG).i("保存的${buildRecordKey()}的播放记录---->$position")
    }

    /**
     * 上传播放记录
     */
    fun uploadRecord(liveId: String) {
        // The loop stops only when viewModelScope is cancelled. Each call starts another loop, and
        // each loop's first upload happens one minute after launch.
        viewModelScope.launch {
            // 每隔一分钟调用一次统计接口
            while (true) {
                delay(TimeUnit.MINUTES.toMillis(1))
                // Errors from the request are caught and logged, so one failed upload does not end
                // the loop.
                try {
                    val liveApi = LiveApiProvider.createLiveApi()
                    val result = liveApi.recordPlaybackEntry(
                        liveId, AppProductManager.getCurrentProduct().productType
                    )
                    if (result.isSuccess()) {
                        Timber.tag(TAG).v("上传回放观看记录成功")
                    } else {
                        Timber.tag(TAG).d("上传回放观看记录失败")
                    }
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "上传回放观看记录失败")
                }
            }
        }
    }
}
