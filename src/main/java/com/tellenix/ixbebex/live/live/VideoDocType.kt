package com.tellenix.ixbebex.live.live

/**
 * 视频
 */
enum class VideoDocType {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    VideoOnly,
    DocMain,
    VideoMain,
    VideoOff
}
