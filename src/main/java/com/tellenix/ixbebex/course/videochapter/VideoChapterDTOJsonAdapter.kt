/*
 * Reads and writes `VideoChapterDTO` as one JSON object with Moshi's streaming API. `selectName`
 * matches each key against `options` and returns its index 0–2, or -1 for a key not in the list.
 * Values collect in nullable locals, so keys may come in any order, and a repeated key keeps its
 * last value. The DTO is built only after `endObject`.
 */
package com.tellenix.ixbebex.course.videochapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [VideoChapterDTO].
 */
class VideoChapterDTOJsonAdapter(moshi: Moshi) : JsonAdapter<VideoChapterDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "class")
    private val codeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "code")
    private val msgAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msg")
    /**
     * The JSON key is `class`, a Kotlin keyword, so the property is `classBean`. Error messages
     * name both.
     */
    private val classBeanAdapter: JsonAdapter<VideoChapterDTO.VideoCourse> =
            moshi.adapter(VideoChapterDTO.VideoCourse::class.java, emptySet(), "classBean")

    override fun fromJson(reader: JsonReader): VideoChapterDTO {
        var code: Int? = null
        var msg: String? = null
        var classBean: VideoChapterDTO.VideoCourse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for `code` fails here with `unexpectedNull`. An absent `code` fails
                // later, with `missingProperty`.
                0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                // `msg` may be null or absent; either way it stays null.
                1 -> msg = msgAdapter.fromJson(reader)
                2 -> classBean = classBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "classBean", "class", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // `skipValue` drops the unknown key's whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: `{"class":{…},"code":0}` yields code 0 and msg null.
        return VideoChapterDTO(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                msg = msg,
                classBean = classBean ?: throw Util.missingProperty("classBean", "class", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoChapterDTO?) {
        if (value == null) {
            // This adapter accepts no null top-level value; `.nullSafe()` is the wrapper that
            // writes nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("msg")
        msgAdapter.toJson(writer, value.msg)
        writer.name("class")
        classBeanAdapter.toJson(writer, value.classBean)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of "GeneratedJsonAdapter(VideoChapterDTO)".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VideoChapterDTO").append(')')
    }
}
