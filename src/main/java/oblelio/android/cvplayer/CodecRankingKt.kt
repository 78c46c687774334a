/*
 * Scores a decoder 0, or -1 if its name contains "google", so an ascending sort puts it first.
 */
package oblelio.android.cvplayer

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo

fun MediaCodecInfo.rank(): Int {
    return googlePenalty()
}

/**
 * Google的解码器需要减分
 */
private fun MediaCodecInfo.googlePenalty(): Int {
    if (name.contains("google")) {
        return -1
    }
    return 0
}
