/*
 * Moshi-mapped permission payload whose JSON key "class" holds the course list. hasEnabledClass is
 * true only if some entry matches the id and has status true.
 */
package com.tellenix.ixbebex.course.download.ui.downloaded

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoursePermissionDTO(
    @Json(name = "class")
    val courseList: List<Course> = emptyList(),
) {

    /**
     * An empty list, the default when the key is absent, yields false.
     */
    fun hasEnabledClass(classId: String): Boolean {
        return courseList.any { it.classId == classId && it.status }
    }

    @JsonClass(generateAdapter = true)
    data class Course(
        @JvmField val classId: String,
        @JvmField val className: String,
        @JvmField val status: Boolean,
    )
}
