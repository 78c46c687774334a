package com.tellenix.ixbebex.course

import java.io.Serializable
import video.PlayInfo2

/**
 * Serializable so it can travel in intent extras. Only title and id carry data; the other
 * PlayInfo2 fields are fixed: null polyvId1 and subtitle, and 0 for role and limit.
 */
data class SimpleVideo(
    val vTitle: String,
    val vId: String,
) : Serializable, PlayInfo2 {
    override val title: String
        get() = vTitle
    override val videoId: String
        get() = vId
    override val polyvId1: String?
        get() = null
    override val roleType: Int
        get() = 0
    override val subTitleUrl: String?
        get() = null
    override val limitWatchPosition: Long
        get() = 0
}
