/*
 * Drives the live-room screen by loading a room, logging into it and tracking its schedule.
 * loadLive fetches the room detail from LiveApi (or a fixed stub for the id "debug") and logs into
 * the DWLive room named by the detail's sdkLiveId. It then publishes a LiveRoomConfig and switches
 * navigation from Login to Portrait. The UI reads state only through the LiveData fields
 * pageState, liveConfig, navigation and timeRange. After a successful load, a repeating job
 * recomputes timeRange every 30 seconds, and clearing the ViewModel destroys the DWLive instance.
 */
package com.tellenix.ixbebex.live.live

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.DWLiveLoginListener
import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.pojo.LoginInfo
import com.bokecc.sdk.mobile.live.pojo.PublishInfo
import com.bokecc.sdk.mobile.live.pojo.RoomInfo
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo
import com.bokecc.sdk.mobile.live.pojo.Viewer
import com.tellenix.contract.util.ToastUtil
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.live.LiveApi
import com.tellenix.ixbebex.live.LiveApiProvider
import com.tellenix.ixbebex.live.LiveHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class LiveActivityVM(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val TAG = ""
    }

    val pageState = MutableLiveData<PageState>()
    val liveConfig = MutableLiveData<LiveRoomConfig>()
    /**
     * Starts at Login, so the UI shows the login page until loadLive succeeds.
     */
    val navigation = MutableLiveData(LivePageNavigation.Login)
    val timeRange = MutableLiveData<LiveTimeRange>()
    /**
     * Created on first use, so the "debug" load path never builds the API client.
     */
    private val liveService: LiveApi by lazy {
        LiveApiProvider.createLiveApi()
    }
    /**
     * Kept so startLiveTimeCheck can cancel the previous poller and only one runs at a time.
     */
    private var liveTimeJob: Job? = null

    override fun onCleared() {
        super.onCleared()
        // DWLive is reached through getInstance, so this ends the session opened by loginDwLive.
        DWLive.getInstance().onDestroy()
    }

    /**
     * Gives 0 while no config has been loaded.
     */
    fun getDetailValue(): Int = liveConfig.value?.detail?.basicUserCount ?: 0

    enum class LiveTimeRange {
        /**
         * 当前时间早于开始时间
         */
        Before,

        /**
         * 当前时间在开始时间与结束时间之间
         */
        InRange,

        /**
         * 当前时间晚于结束时间
         */
        After
    }

    /**
     * 加载直播详情并登录直播间
     *
     * @return true：请求成功，false：请求失败
     */
    fun loadLive(liveId: String): LiveData<Boolean> {
        // Each call gets its own LiveData, which holds no value until the coroutine sets true or
        // false.
        val liveResult = MutableLiveData<Boolean>()
        viewModelScope.launch {
            pageState.value = PageState.LoadingState("")
            try {
                val liveDetail = requestLiveDetail(liveId)
                // The SDK room id is the detail's sdkLiveId, not the app's liveId, and the
                // RoomInfo element is dropped.
                val (templateInfo, viewer) = loginDwLive(liveDetail.sdkLiveId)
                val liveConfig = LiveRoomConfig(
                    liveId,
                    liveDetail,
                    templateInfo.hasDoc(),
                    viewer.id,
                    liveDetail.title
                )
                // Qualified because the local liveConfig shadows the property.
                this@LiveActivityVM.liveConfig.value = liveConfig
                liveResult.value = true
                // liveResult is set before this delay, so observers of the returned LiveData react
                // 200 ms before navigation switches and the loading state is hidden.
                delay(200)
                navigation.value = LivePageNavigation.Portrait
                pageState.value = PageState.HiddenState
                // Polling starts only after success, and a failed load leaves any earlier poller
                // running.
                startLiveTimeCheck(liveConfig)
            } catch (e: DWLiveException) {
                Timber.tag(TAG).e(e, "")
                liveResult.value = false
                pageState.value = PageState.NetworkErrorState(e.message.orEmpty())
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "")
                liveResult.value = false
                pageState.value = PageState.NetworkErrorState("")
            }
        }
        return liveResult
    }

    fun subscribe(liveConfig: LiveRoomConfig) {
        viewModelScope.launch {
            ToastUtil.showToast(getApplication(), "")
            try {
                val userName = UserInfoManager.getInstance(getApplication()).username
                val preResult = liveService.doSubscribeLive(userName, liveConfig.liveId)
                preResult.isSuccess
                // The detail is fetched again so the stored config reflects the server state after
                // subscribing.
                val newDetail = requestLiveDetail(liveConfig.liveId)
                // copy replaces only detail, but the time poller keeps using the detail captured
                // by loadLive.
                this@LiveActivityVM.liveConfig.value = liveConfig.copy(
                    detail = newDetail
                )
                ToastUtil.showToast(getApplication(), "")
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "")
                ToastUtil.showToast(getApplication(), "")
            }
        }
    }

    private suspend fun requestLiveDetail(liveId: String): LiveDetail {
        // The literal id "debug" skips both the product lookup and the network.
        if (liveId == "debug") {
            return LiveDetail(
                "",
                1772741856000L,
                1772741856000L ,
                "",
                "",
                "",
                113,
                0,
                99
            )
        }
        val productType = AppProductManager.getInstance(getApplication()).product.productType
        // A null data field becomes an IllegalArgumentException, which both callers catch.
        return liveService.getLiveDetail(liveId, productType).data ?: throw IllegalArgumentException("")
    }

    private suspend fun loginDwLive(
        roomId: String
    ): Triple<TemplateInfo, Viewer, RoomInfo> {
        // Bridges the callback listener into a suspend call, and the continuation may be resumed
        // only once.
        return suspendCoroutine { continuation ->
            val info = LoginInfo()
            info.roomId = roomId
            info.userId = ""
            info.viewerName = LiveHelper.maskPhoneNumber(
                UserInfoManager.getInstance(getApplication()).nickName
            )
            info.viewerToken = "123456"
            DWLive.getInstance()
                .startLogin(info, object : DWLiveLoginListener {
                    override fun onLogin(
                        templateInfo: TemplateInfo?,
                        viewer: Viewer?,
                        roomInfo: RoomInfo?,
                        publishInfo: PublishInfo?
                    ) {
                        // The continuation resumes only when template, viewer and room info are
                        // all non-null.
                        if (templateInfo == null) {
                            return
                        }
                        if (viewer == null) {
                            return
                        }
                        if (roomInfo == null) {
                            return
                        }
                        continuation.resume(Triple(templateInfo, viewer, roomInfo))
                    }

                    // A non-null exception is rethrown at the suspension point in loadLive and
                    // caught there as a DWLiveException.
                    override fun onException(e: DWLiveException?) {
                        if (e == null) {
                            return
                        }
                        Timber.tag(TAG).e(e, "")
                        continuation.resumeWithException(e)
                    }

                })
        }
    }

    private fun startLiveTimeCheck(liveConfig: LiveRoomConfig) {
        // Cancelling first stops repeated loads from stacking pollers.
        liveTimeJob?.cancel()
        val liveDetail = liveConfig.detail
        liveTimeJob = viewModelScope.launch {
            // Runs until cancelled or until viewModelScope is cleared, so a state change can show
            // up to 30 seconds late.
            while (true) {
                // startTime and endTime are multiplied by 1000 and so treated as seconds. With
                // startTime 1000 the bound is 1,000,000 ms: a now of 999,999 gives Before, while
                // 1,000,000 gives InRange because the comparisons are strict.
                timeRange.value = if (System.currentTimeMillis() < liveDetail.startTime * 1000) {
                    LiveTimeRange.Before
                } else if (System.currentTimeMillis() > liveDetail.endTime * 1000) {
                    LiveTimeRange.After
                } else {
                    LiveTimeRange.InRange
                }
                delay(30000L)
            }
        }
    }
}
