package oblelio.android.cvplayer

/**
 * The progress of one video: what the player saves through [PlayInfoSource] and reads back.
 */
interface PlayStatus {
    val videoId: String?
    val currentPosition: Long
    val duration: Long
    val isCompleted: Boolean

    val position: Long
        get() = currentPosition

    @Deprecated("start and stop times are kept by PlayItem")
    val playedTime: Long
        get() = 0
}
