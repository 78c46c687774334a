/*
 * Holds the fixed settings a live room is opened with.
 */
package com.tellenix.ixbebex.live.live

data class LiveRoomConfig(
    val liveId: String,
    val detail: LiveDetail,
    val enableDoc: Boolean,
    val userId: String,
    val title: String
)
