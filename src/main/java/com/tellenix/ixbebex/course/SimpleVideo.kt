/*
 * Holds only a title and a video id for the player's playlist. The other PlayInfo2 values are
 * fixed at null or zero, and Serializable lets a list of them travel in intent extras.
 */
package com.tellenix.ixbebex.course

import java.io.Serializable
import oblelio.android.cvplayer.PlayInfo2

data class SimpleVideo(
    val vTitle: String,
    val vId: String,
) : Serializable, PlayInfo2 {
    override fun getTitle(): String = vTitle
    override fun getVideoId(): String = vId
    override fun getPolyvId1(): String? = null
    override fun getRoleType(): Int = 0
    override fun getSubTitleUrl(): String? = null
    override fun getLimitWatchPosition(): Long = 0
}
