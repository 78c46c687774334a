/*
 * Reads and writes CourseDetailResp.Chapter as a JSON object with a required integer chapterId and
 * a required string title. fromJson accepts the keys in any order, skips unknown ones and builds
 * the Chapter only after the object closes; toJson writes the two keys in a fixed order.
 */
package com.tellenix.ixbebex.course.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see CourseDetailResp.Chapter
 */
class CourseDetailResp_ChapterJsonAdapter(moshi: Moshi) : JsonAdapter<CourseDetailResp.Chapter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chapterId", "title")
    private val chapterIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "chapterId")
    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): CourseDetailResp.Chapter {
        var chapterId: Int? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                // A JSON null for either field is rejected here, while a field that never appears
                // is reported after the loop by missingProperty.
                0 -> chapterId = chapterIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "chapterId",
                    "chapterId",
                    reader
                )
                1 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CourseDetailResp.Chapter(
            chapterId ?: throw Util.missingProperty("chapterId", "chapterId", reader),
            title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    /**
     * A null value throws before anything is written, so callers that need to write null must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CourseDetailResp.Chapter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("chapterId")
        chapterIdAdapter.toJson(writer, value.chapterId)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 46 is the exact length of the result: 21 characters of prefix, 24 of the type
        // name and the closing parenthesis.
        return StringBuilder(46)
            .append("GeneratedJsonAdapter(").append("CourseDetailResp.Chapter").append(')')
            .toString()
    }
}
