/*
 * Moshi-generated adapters parse a course introduction response into nested data classes. These
 * hold a purchase flag, basic course info, an extension URL, a per-chapter duration map, and a
 * tree of groups, then courses, then chapters, then audition videos. AuditionVideo implements
 * PlayerVideoInfo, so a chapter's videos can go straight to the player. It picks between two video
 * ids for that.
 */
package com.tellenix.ixbebex.course.intro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import player.PlayerVideoInfo
import util.sampleUrl

/**
 *  课程介绍数据传输的对象
 */

@JsonClass(generateAdapter = true)
data class CourseIntroDTO(
    /**
     * 是否已经购买了课程了
     */
    @Json(name = "vip") val purchased: Boolean,

    /**
     * 课程的基本信息，包括id，标题，简介，图片等信息；
     */
    @Json(name = "detail")
    val detail: CourseInfo,

    /**
     * 课程的扩展信息
     */
    @Json(name = "course")
    val extension: Extension,

    /**
     * 是一层层的关系，最外层是年份分组，然后里面
     */
    @Json(name = "tableListMap")
    val list: List<CourseGroup>,

    /**
     * 课程视频时长列表
     * 记录着课程培训中，每节视频的播放总时长
     * 这里的 key 数据为课程章节 id
     * value 为对应的时长
     *
     */
    @Json(name = "videoDdurationMap")
    val chapterDuration: Map<Int, Long>
) {

    /**
     * With generated adapters, hadTi and hadShu fall back to false when their JSON fields are
     * absent.
     */
    @JsonClass(generateAdapter = true)
    data class CourseInfo(
        @Json(name = "id") val id: Int,
        @Json(name = "name") val title: String,
        @Json(name = "memo") val desc: String?,//这个课程的简介什么的
        @Json(name = "price") val price: Float,
        @Json(name = "adpic") val img: String?,
        @Json(name = "isxiti")
        val hadTi: Boolean = false,
        @Json(name = "isshu")
        val hadShu: Boolean = false

    ) {
        /**
         * Uses an exact float comparison, so a price of 0 is free but 0.01 is not.
         */
        val isFree: Boolean
            get() = price == 0.0f
    }

    @JsonClass(generateAdapter = true)
    data class Extension(
        /**
         * web端课程详情页面的url
         */
        @Json(name = "url") val url: String?
    ) {
        /**
         * A null or empty url gives null, and anything else goes through sampleUrl. A
         * whitespace-only url is not empty, so it is still passed on.
         */
        fun getNonBlankUrl(): String? {
            return if (url.isNullOrEmpty()) null else url.sampleUrl()
        }
    }

    /**
     * 对课程的分组
     */
    @JsonClass(generateAdapter = true)
    data class CourseGroup(
        @Json(name = "years") val title: String,
        @Json(name = "tableList") val list: List<Course>
    ) {

        /**
         * Builds a new list on each call, courses in order and then their chapters in order. For
         * example, courses with 2 and 3 chapters give 5 chapters. A group with no courses gives an
         * empty list.
         */
        fun getChapters(): List<Chapter> {
            val result = ArrayList<Chapter>()
            for (course in list) {
                result.addAll(course.list)
            }
            return result

        }
    }

    /**
     * 一个课程分组下，有很多个课程
     */
    @JsonClass(generateAdapter = true)
    data class Course(
        @Json(name = "classId") val classId: Int,
        @Json(name = "className") val title: String,
        //课程下的所有章节
        @Json(name = "chapters") val list: List<Chapter>
    )

    /**
     * 某个课程下面的章节信息，每个章节下对应很多个普通的视频
     */
    @JsonClass(generateAdapter = true)
    data class Chapter(

        @Json(name = "chapterId") val chapterId: Int,
        @Json(name = "title") val title: String,
        @Json(name = "videos") val list: List<AuditionVideo>
    ) {
        // 章节 id 的字符串形式
        val id: String
            get() = chapterId.toString()
    }

    /**
     * 试听的视频信息
     */
    @JsonClass(generateAdapter = true)
    data class AuditionVideo(
        @Json(name = "polyvId") val _legacyVideoId: String?,
        @Json(name = "ccIdNew")
        val _videoId: String?,
        @Json(name = "title")
        @get:JvmName("_title")
        val title: String,
        @Json(name = "duration")
        val duration: Int
    ) : PlayerVideoInfo {

        @Deprecated("Deprecated in Java", ReplaceWith("0"))
        override fun getLimitWatchPosition(): Long {
            return 0L
        }

        override fun getSubTitleUrl(): String? {
            return null
        }

        /**
         * 优先使用新的视频 id，为空时使用旧的 id
         */
        override fun getVideoId(): String {
            // With _videoId null and _legacyVideoId "a1", the result is "a1". When both are null
            // or empty, the result is an empty string.
            val videoId = _videoId ?: ""
            val legacyVideoId = _legacyVideoId ?: ""
            return if (videoId.isEmpty()) legacyVideoId else videoId
        }

        /**
         * Records are keyed by the same id the player plays, whichever one getVideoId chose.
         */
        override fun getRecordId(): String {
            return getVideoId()
        }

        /**
         * The property getter is renamed to _title so its JVM signature does not clash with this
         * interface method.
         */
        override fun getTitle(): String {
            return title
        }

        /**
         * 获取权益
         */
        @Deprecated(
            "Deprecated in Java",
            ReplaceWith("ICVPlayerInfo.ROLE_TYPE_ENABLE", "oblelio.android.cvplayer.entity.ICVPlayerInfo")
        )
        /**
         * Always reports role type 0 for audition videos.
         */
        override fun getRoleType(): Int {
            return 0
        }

        /**
         * True exactly when getVideoId falls back to the legacy id.
         */
        override fun isLegacyAccount(): Boolean {
            return _videoId.isNullOrEmpty()
        }

    }

}
