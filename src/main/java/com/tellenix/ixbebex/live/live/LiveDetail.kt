/*
 * Holds one live session's details, read from a JSON object whose keys differ from the property
 * names; the annotation makes Moshi use LiveDetailJsonAdapter for it.
 */
package com.tellenix.ixbebex.live.live

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 直播信息。
 */
@JsonClass(generateAdapter = true)
data class LiveDetail(
    @Json(name = "address")
    val sdkLiveId: String,
    @Json(name = "start_timeUn")
    val startTime: Long,
    @Json(name = "end_timeUn")
    val endTime: Long,
    @Json(name = "title")
    val title: String,
    @Json(name = "teacher_name")
    val teacher: String?,
    @Json(name = "teacher_img")
    val teacherIcon: String?,
    @Json(name = "appointmentSum")
    val subscribeCount: Int,
    @Json(name = "signin")
    val _subscribeState: Int,
    @Json(name = "live_num")
    val basicUserCount: Int? = 0,
) {
    /**
     * True only when signin is exactly 1; 0 or any other number reads as not subscribed.
     */
    val isSubscribed: Boolean
        get() = _subscribeState == 1
}
