/*
 * Converts CourseIntroDTO.Chapter to and from a JSON object with the keys "chapterId", "title" and
 * "videos". The whole videos array is handed to a List<AuditionVideo> adapter from Moshi, so each
 * element goes through whatever AuditionVideo adapter Moshi resolves. All three fields are
 * required: a null value fails on the spot, and a missing key fails once the object is closed.
 * Unknown keys are skipped.
 */
package com.tellenix.ixbebex.course.intro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * 章节的 JSON 适配器
 */
class CourseIntroDTO_ChapterJsonAdapter(moshi: Moshi) : JsonAdapter<CourseIntroDTO.Chapter>() {
    /**
     * 44 is the exact length of "GeneratedJsonAdapter(CourseIntroDTO.Chapter)": 21, plus 22 for
     * the name, plus 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CourseIntroDTO.Chapter").append(')')
    }

    /**
     * The branch numbers in fromJson follow this order, with chapterId at 0, title at 1 and videos
     * at 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chapterId",
        "title",
        "videos")

    private val chapterIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "chapterId")

    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The JSON key is "videos" but the property is list, so errors for this field report "list" as
     * the property and "videos" as the JSON name.
     */
    private val videoListAdapter: JsonAdapter<List<CourseIntroDTO.AuditionVideo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CourseIntroDTO.AuditionVideo::class.java),
            emptySet(),
            "list")

    override fun fromJson(reader: JsonReader): CourseIntroDTO.Chapter = reader.run {
        var chapterId: Int? = null
        var title: String? = null
        var videoList: List<CourseIntroDTO.AuditionVideo>? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // The elvis throw turns a JSON null into an unexpectedNull error rather than
                    // letting it become a default such as 0.
                    chapterId = chapterIdAdapter.fromJson(this) ?: throw Util.unexpectedNull("chapterId",
                        "chapterId",
                        this)
                }
                1 -> {
                    title = titleAdapter.fromJson(this) ?: throw Util.unexpectedNull("title", "title", this)
                }
                2 -> {
                    // An empty array is accepted and gives an empty list; only null is rejected.
                    videoList = videoListAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("list", "videos", this)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Arguments are checked in the order chapterId, title, videoList, so when several keys are
        // absent only the first of them is reported.
        CourseIntroDTO.Chapter(chapterId ?: throw Util.missingProperty("chapterId",
            "chapterId",
            this),
            title ?: throw Util.missingProperty("title", "title", this),
            videoList ?: throw Util.missingProperty("list", "videos", this))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CourseIntroDTO.Chapter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chapterId")
        chapterIdAdapter.toJson(writer, value_.chapterId)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("videos")
        // The list property is written under "videos", which mirrors how it is read.
        videoListAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
