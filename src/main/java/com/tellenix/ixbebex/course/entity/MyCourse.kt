/*
 * Holds course items split into two lists, isPayList and overdueList.
 */
package com.tellenix.ixbebex.course.entity

import androidx.annotation.Keep

@Keep
data class MyCourse(
    val isPayList: List<MyCourseItemData>,
    val overdueList: List<MyCourseItemData>
)
