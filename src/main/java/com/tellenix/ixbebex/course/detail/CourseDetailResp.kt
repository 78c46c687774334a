/*
 * Moshi models for the course detail reply: course info, groups of courses by year, each course's
 * chapters, and a lesson-duration map with Int keys and Long values.
 */
package com.tellenix.ixbebex.course.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseDetailResp(
    @Json(name = "cmsProductPrice") val detail: CourseInfo,
    @Json(name = "tableListMap") val list: List<CourseGroup>,
    @Json(name = "videoDdurationMap") val chapterDuration: Map<Int, Long> //每节课程时长
) {

    @JsonClass(generateAdapter = true)
    data class CourseInfo(
        @Json(name = "name") val title: String,
        @Json(name = "memo") val desc: String?
    )

    @JsonClass(generateAdapter = true)
    data class CourseGroup(
        @Json(name = "years") val title: String, // 该课程的年份
        @Json(name = "tableList") val list: List<Course>
    ) {
        /**
         * Joins the chapters of all courses in course order, so courses with 2 and 3 chapters give
         * one list of 5.
         */
        fun flattenChapters() = list.flatMap { it.list }

    }

    @JsonClass(generateAdapter = true)
    data class Course(
        @Json(name = "classId") val classId: Int,
        @Json(name = "className") val title: String,
        @Json(name = "chapters") val list: List<Chapter>,
    )

    @JsonClass(generateAdapter = true)
    data class Chapter(@Json(name = "chapterId") val chapterId: Int, @Json(name = "title") val title: String) {

        fun getChapterIdText(): String {
            return chapterId.toString()
        }

    }
}
