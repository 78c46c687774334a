/*
 * Holds the paid and overdue course lists that Moshi parses from JSON; each list defaults to empty
 * when its key is absent.
 */
package com.tellenix.ixbebex.mycourse

import com.squareup.moshi.JsonClass

/**
 * 我的课程
 * */
@JsonClass(generateAdapter = true)
data class MyCourse(
    val isPayList: List<MyCourseItemData> = listOf(),
    val overdueList: List<MyCourseItemData> = listOf()
) {

    @JsonClass(generateAdapter = true)
    data class MyCourseItemData(
        val name: String,
        val memo: String?,
        val price_id: Int,
        val adpic: String?,
    )

}
