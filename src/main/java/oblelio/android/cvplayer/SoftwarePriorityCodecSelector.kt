/*
 * Wraps another codec selector and forwards everything except getDecoderInfos. For video MIME
 * types, when preferSoftware or the PlayerConfig setting is on, the delegate's decoders are
 * reordered by rank. All other types keep the delegate's order.
 */
package oblelio.android.cvplayer

import appcontext.AppContextProvider
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import kotlin.jvm.JvmOverloads
import timber.log.Timber

@Suppress("unused")
class SoftwarePriorityCodecSelector @JvmOverloads constructor(
    private val delegate: MediaCodecSelector = MediaCodecSelector.DEFAULT
) : MediaCodecSelector by delegate {

    var preferSoftware = false

    override fun getDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean
    ): List<MediaCodecInfo> {
        val decoderInfos = delegate.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
        // Copies the decoders into a mutable list so they can be sorted; every path returns this
        // copy.
        val decoderInfoList = ArrayList(decoderInfos)
        val isVideo = mimeType?.contains("video") ?: false
        var sorted = false
        if (isVideo) {
            sorted = preferSoftware || PlayerConfig.isSoftwareDecode(AppContextProvider.getAppContext())
            if (sorted) {
                // The sort is stable, so equal ranks keep the delegate's order. For example, [hwA
                // 0, google.x -1, hwB 0] becomes [google.x, hwA, hwB].
                decoderInfoList.sortWith(Comparator { mediaCodecInfo, other -> compareCodecs(mediaCodecInfo, other) })
            }
            Timber.tag("视频播放").i("mineType:$mimeType,软件解码器优先:$sorted,解码器列表:$decoderInfoList")
        }
        return decoderInfoList
    }

    private fun compareCodecs(mediaCodecInfo: MediaCodecInfo, other: MediaCodecInfo): Int {
        return mediaCodecInfo.rank() - other.rank()
    }
}
