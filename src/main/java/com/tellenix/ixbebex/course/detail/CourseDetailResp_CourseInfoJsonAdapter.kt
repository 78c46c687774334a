/*
 * Converts CourseDetailResp.CourseInfo to and from a JSON object with a required name string,
 * stored as title, and an optional memo string, stored as desc. Reading skips unknown keys and
 * fails only when name is absent or null, while writing emits both keys on every call.
 */
package com.tellenix.ixbebex.course.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see CourseDetailResp.CourseInfo
 */
class CourseDetailResp_CourseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CourseDetailResp.CourseInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "memo")
    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Declared nullable because desc is optional, and unlike titleAdapter its result is never
     * checked for null.
     */
    private val descAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "desc")

    override fun fromJson(reader: JsonReader): CourseDetailResp.CourseInfo {
        var title: String? = null
        var desc: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    title = titleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "name", reader)
                }
                // No null check and no missing-property check follow, so a missing memo leaves
                // desc null in the built object.
                1 -> desc = descAdapter.fromJson(reader)
                -1 -> {
                    // ignore unknown fields
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CourseDetailResp.CourseInfo(
            title ?: throw Util.missingProperty("title", "name", reader),
            desc)
    }

    override fun toJson(writer: JsonWriter, value: CourseDetailResp.CourseInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        titleAdapter.toJson(writer, value.title)
        writer.name("memo")
        descAdapter.toJson(writer, value.desc)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 49 equals the result's length: 21 + 27 + 1.
        return StringBuilder(49)
            .append("GeneratedJsonAdapter(")
            .append("CourseDetailResp.CourseInfo")
            .append(')')
            .toString()
    }
}
