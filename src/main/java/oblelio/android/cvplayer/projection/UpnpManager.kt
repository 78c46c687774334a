package oblelio.android.cvplayer.projection

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.fourthline.cling.d_2
import org.fourthline.cling.model.action.f_2
import org.fourthline.cling.model.message.UpnpResponse
import org.fourthline.cling.model.meta.k_2
import org.fourthline.cling.model.meta.m_2
import org.fourthline.cling.model.meta.n_2
import org.fourthline.cling.model.types.j_2
import org.fourthline.cling.model.types.t_2
import org.fourthline.cling.model.types.x_2
import org.fourthline.cling.model.types.z_2

class UpnpManager {

    private companion object {
        /**
         * 媒体渲染器类型
         */
        val mediaRendererType: j_2 = x_2("MediaRenderer")

        /**
         * AV传输类型
         */
        val avTransportType: t_2 = z_2("AVTransport")
    }

    private val upnpService = d_2()

    /**
     * 获取到所有媒体设备
     */
    fun getDevices(): List<k_2> {
        val devices = upnpService.h().s(mediaRendererType)
        // Items of other types are dropped; a null result becomes an empty list.
        return devices?.filterIsInstance<k_2>() ?: emptyList()
    }

    /**
     * 设置投屏视频地址
     */
    suspend fun setAvTransportUri(url: String, device: k_2) =
        suspendCancellableCoroutine<Boolean> { cont ->
            var service: m_2? = device.m(avTransportType)
            // A device without a matching service fails at once with false.
            if (service == null) {
                // Resuming an already resumed continuation throws, so every resume is guarded by
                // isActive.
                if (cont.isActive) {
                    cont.resume(false)
                }
            } else {
                upnpService.j()?.b(SetUriCallback(service, mUrl = url, cont))
            }
        }


    fun search() {
        upnpService.j().a()
    }

    /**
     * Exceptions from shutdown are caught and returned in the Result rather than thrown.
     */
    fun stop() = runCatching {
        upnpService.shutdown()
    }

    /**
     * Bridges the callback to the coroutine: c resumes with false, j resumes with true after the
     * base handling.
     */
    class SetUriCallback(service: m_2, mUrl: String, private val cont: CancellableContinuation<Boolean>) :
        org.fourthline.cling.support.avtransport.callback.k_2(
            service, mUrl
        ) {
        override fun c(
            invocation: f_2<out n_2<*, *>>?,
            operation: UpnpResponse?,
            defaultMsg: String?
        ) {
            if (cont.isActive) {
                cont.resume(false)
            }
        }

        override fun j(invocation: f_2<out n_2<*, *>>?) {
            super.j(invocation)
            if (cont.isActive) {
                cont.resume(true)
            }
        }
    }
}
