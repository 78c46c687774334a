/*
 * Describes a video-course JSON response and turns it into the state for one chapter's playlist.
 * Moshi reads `code`, `msg` and the `class` object into `VideoCourse`, whose chapters each hold
 * videos. `content` pairs the course id and name with the first chapter's id and title to build a
 * `VideoChapterState`. Each `Video` implements both player interfaces and maps wire keys such as
 * `shipinId` onto record id, video id and subtitle url.
 */
package com.tellenix.ixbebex.course.videochapter

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tellenix.ixbebex.course.ChapterInfo
import oblelio.android.cvplayer.PlayInfo2
import player.PlayerVideoInfo

@Keep
@JsonClass(generateAdapter = true)
data class VideoChapterDTO(
    val code: Int,
    val msg: String?,
    @Json(name = "class") val classBean: VideoCourse
) {
    /**
     * Computed anew on each read, with no backing field, and built from the first chapter alone.
     * An empty chapter list throws before index 0 is touched, so a response with no chapters fails
     * here rather than in `get`.
     */
    val content: VideoChapterState
        get() {
            if (classBean.chapters.isEmpty()) {
                throw RuntimeException("目录为空")
            }
            val cls = classBean
            val chapter = classBean.chapters[0]

            val courseInfo = ChapterInfo.IdName(
                cls.classId, cls.className
            )
            val chapterInfo = ChapterInfo.IdName(
                chapter.chapterId,
                chapter.title
            )
            val requestInfo = ChapterInfo(courseInfo, chapterInfo)
            // The chapter's video list passes through as parsed, even when empty.
            return VideoChapterState(requestInfo, chapter.videos)
        }

    @Keep
    @JsonClass(generateAdapter = true)
    data class VideoCourse(
        val classId: String,
        val className: String,
        val chapters: List<Chapter>,
        val status: Boolean
    )

    @Keep
    @JsonClass(generateAdapter = true)
    data class Chapter(
        val chapterId: String,
        val title: String,
        val videos: List<Video>
    )

    @Keep
    @JsonClass(generateAdapter = true)
    data class Video(
        @JvmField
        val title: String,
        @Json(name = "shipinId")
        @get:JvmName("_recordId")
        val recordId: String,
        @Json(name = "polyvId")
        val _legacyVideoId: String?,
        @Json(name = "ccIdNew")
        val _videoId: String?,
        @Json(name = "durationv2")
        @JvmField
        val durationSeconds: Long,
        val role: Int,
        val srt: String?,
    ) : PlayerVideoInfo, PlayInfo2 {
        /**
         * `Long.MAX_VALUE` is the largest `Long`, so no watch position can exceed it.
         */
        override fun getLimitWatchPosition(): Long = Long.MAX_VALUE

        override fun getRecordId(): String = recordId

        override fun getTitle(): String = title

        override fun getSubTitleUrl(): String? = srt

        // Prefers the new video id and falls back to the legacy one when it is empty
        override fun getVideoId(): String {
            val videoId = if (_videoId.isNullOrEmpty()) {
                _legacyVideoId
            } else {
                _videoId
            }
            // Example: `_videoId` = "" and `_legacyVideoId` = "a1" gives "a1". When both ids are
            // null, the result is "".
            return videoId.orEmpty()
        }

        /**
         * True exactly when `getVideoId` fell back to the legacy id.
         */
        override fun isLegacyAccount(): Boolean = _videoId.isNullOrEmpty()

        override fun getRoleType(): Int = 0

        /** The answer names no Polyv id: the player plays the CC one. */
        override fun getPolyvId1(): String? = null

        fun haveDownloadRole(): Boolean {
            // Only role 1 grants download; 0 and any other value do not.
            return role == 1
        }

        /**
         * Hash and equality use only the resolved id. Videos with different titles but the same id
         * collapse into one in sets and maps, and videos with no id at all both resolve to "" and
         * so count as equal.
         */
        override fun hashCode(): Int {
            return getVideoId().hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (other !is Video) return false
            return this.getVideoId() == other.getVideoId()
        }
    }
}
