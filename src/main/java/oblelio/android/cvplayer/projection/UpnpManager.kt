/*
 * Wraps one Cling UpnpServiceImpl to discover media renderers and send them a video URL. search
 * sends a discovery request, and found devices collect in the service registry. getDevices reads
 * that registry, keeping only remote MediaRenderer devices. setAvTransportUri suspends until the
 * renderer's AVTransport service answers through SetUriCallback, which resumes it with true or
 * false. stop shuts the service down and wraps any exception in the returned Result.
 */
package oblelio.android.cvplayer.projection

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.fourthline.cling.UpnpServiceImpl
import org.fourthline.cling.model.action.ActionInvocation
import org.fourthline.cling.model.message.UpnpResponse
import org.fourthline.cling.model.meta.RemoteDevice
import org.fourthline.cling.model.meta.RemoteService
import org.fourthline.cling.model.meta.Service
import org.fourthline.cling.model.types.DeviceType
import org.fourthline.cling.model.types.ServiceType
import org.fourthline.cling.model.types.UDADeviceType
import org.fourthline.cling.model.types.UDAServiceType
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI

class UpnpManager {

    private companion object {
        /**
         * 媒体渲染器类型
         */
        val mediaRendererType: DeviceType = UDADeviceType("MediaRenderer")

        /**
         * AV传输类型
         */
        val avTransportType: ServiceType = UDAServiceType("AVTransport")
    }

    private val upnpService = UpnpServiceImpl()

    /**
     * 获取到所有媒体设备
     */
    fun getDevices(): List<RemoteDevice> {
        val devices = upnpService.registry.getDevices(mediaRendererType)
        // A null registry result gives an empty list; filterIsInstance drops devices that are not
        // RemoteDevice.
        return devices?.filterIsInstance<RemoteDevice>() ?: emptyList()
    }

    /**
     * 设置投屏视频地址
     */
    suspend fun setAvTransportUri(url: String, device: RemoteDevice) =
        suspendCancellableCoroutine<Boolean> { cont ->
            var service: RemoteService? = device.findService(avTransportType)
            // A device without AVTransport resumes false at once, with no network call.
            if (service == null) {
                // The guard keeps a continuation that was already cancelled from being resumed.
                if (cont.isActive) {
                    cont.resume(false)
                }
            } else {
                // The callback, not this block, resumes the coroutine once the renderer replies.
                upnpService.controlPoint?.execute(SetUriCallback(service, mUrl = url, cont))
            }
        }


    fun search() {
        upnpService.controlPoint.search()
    }

    fun stop() = runCatching {
        // runCatching turns a shutdown failure into a failed Result instead of throwing.
        upnpService.shutdown()
    }

    /**
     * Bridges the callback to the coroutine: failure resumes with false, success resumes with true after the
     * base handling.
     */
    class SetUriCallback(service: RemoteService, mUrl: String, private val cont: CancellableContinuation<Boolean>) :
        SetAVTransportURI(
            service, mUrl
        ) {
        override fun failure(
            invocation: ActionInvocation<out Service<*, *>>?,
            operation: UpnpResponse?,
            defaultMsg: String?
        ) {
            // Any failure response, whatever its message, becomes false.
            if (cont.isActive) {
                cont.resume(false)
            }
        }

        override fun success(invocation: ActionInvocation<out Service<*, *>>?) {
            // The base class handling runs first; the coroutine resumes with true only after it
            // returns.
            super.success(invocation)
            if (cont.isActive) {
                cont.resume(true)
            }
        }
    }
}
