/*
 * Backs a screen that casts a video to a UPnP renderer: on creation it starts a device search,
 * republishes the discovered devices every two seconds, and after sixty seconds settles the scan
 * state by whether any device was found. Casting resolves the video id to a play URL on the IO
 * dispatcher, then passes it to the manager for the chosen device, reporting the outcome through a
 * new LiveData for each call. The manager is stopped on a pool thread when the view model is
 * cleared.
 */
package oblelio.android.cvplayer.projection

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ThreadPools
import org.fourthline.cling.model.meta.RemoteDevice
import timber.log.Timber
import ixbebex.bokecc.vod.BokeccPlayUrlLoader
import ixbebex.bokecc.vod.PlayUrlResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProjectionVM(application: Application) : AndroidViewModel(application) {

    private val projectionManager = UpnpManager()
    val devices = MutableLiveData<List<RemoteDevice>>()
    /**
     * Starts as Processing; only the 60-second timer moves it to Fail or Success, and that happens
     * once.
     */
    val scanState = MutableLiveData<ScanState>(ScanState.Processing)

    init {
        projectionManager.search()
        //每2秒刷新一次结果
        viewModelScope.launch {
            // Loops until viewModelScope is cancelled when the view model is cleared, so polling
            // ends with it.
            while (true) {
                refreshDevices()
                delay(2000)
            }
        }

        // 60秒没搜到设备，超时
        viewModelScope.launch {
            delay(60_000)
            scanState.value =
                if (devices.value.isNullOrEmpty()) ScanState.Fail else ScanState.Success
        }
    }

    override fun onCleared() {
        super.onCleared()
        // stop() runs off the calling thread, and a failure from it is only logged.
        ThreadPools.getFixedExecutor().execute {
            try {
                projectionManager.stop().getOrThrow()
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "shutdown")
            }
        }
    }

    /**
     * return true 代表投屏成功, false 代表失败
     */
    fun castVideo(videoId: String, device: RemoteDevice): LiveData<Boolean> {
        val interactiveLiveData = MutableLiveData<Boolean>()
        viewModelScope.launch {

            val videoUrl = fetchVideoUrl(videoId)

            // A null or empty URL gives false without calling the device.
            val result = if (videoUrl.isNullOrEmpty()) false
            else projectionManager.setAvTransportUri(videoUrl, device)
            interactiveLiveData.value = result
        }
        return interactiveLiveData
    }

    private suspend fun fetchVideoUrl(
        videoId: String,
    ): String? =
        withContext(Dispatchers.IO) {
            try {
                createVodApi().resolve(videoId).defaultUrl
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "投屏获取播放地址失败")
                null
            }
        }


    private fun createVodApi(): PlayUrlResolver {
        val appComponent = AppComponent.obtain(getApplication())
        val tokenInterceptor = appComponent.okHttpClient
        val appStaticConfig = appComponent.appStaticConfig
        return BokeccPlayUrlLoader(
            tokenInterceptor,
            appStaticConfig.deviceId,
            appStaticConfig.brand,
        )
    }


    private fun refreshDevices() {
        // toList makes a new list, so observers get a snapshot of the manager's devices, and
        // postValue lets this run from any thread.
        val newList = projectionManager.getDevices().toList()
        devices.postValue(newList)
    }

    companion object {
        private const val LOG_TAG = "投屏"
    }
}
