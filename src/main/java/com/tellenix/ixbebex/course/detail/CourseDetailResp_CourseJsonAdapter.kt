/*
 * Converts CourseDetailResp.Course to and from a JSON object carrying an integer classId, a
 * className string and a chapters array, all three required. The Course holds className in its
 * title property and chapters in its list property, so adapter names and error messages use title
 * and list while the JSON keys differ. Moshi's list adapter for CourseDetailResp.Chapter decodes
 * the chapters one element at a time. fromJson passes its three values to the Course constructor
 * by position, so their order must match the constructor's parameters.
 */
package com.tellenix.ixbebex.course.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * @see CourseDetailResp.Course
 */
class CourseDetailResp_CourseJsonAdapter(moshi: Moshi) : JsonAdapter<CourseDetailResp.Course>() {
    /**
     * Indices 0, 1 and 2 here select the classId, className and chapters branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classId", "className", "chapters")
    private val classIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "classId")
    private val classNameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val chaptersAdapter: JsonAdapter<List<CourseDetailResp.Chapter>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CourseDetailResp.Chapter::class.java), emptySet(), "list")

    override fun fromJson(reader: JsonReader): CourseDetailResp.Course {
        var classId: Int? = null
        var className: String? = null
        var chapters: List<CourseDetailResp.Chapter>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> classId = classIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "classId",
                    "classId",
                    reader
                )
                // A null className value throws an error naming the property as title and the JSON
                // key as className.
                1 -> className = classNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "className",
                    reader
                )
                2 -> chapters = chaptersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "list",
                    "chapters",
                    reader
                )
                -1 -> {
                    // ignore unknown fields
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CourseDetailResp.Course(
            classId ?: throw Util.missingProperty("classId", "classId", reader),
            className ?: throw Util.missingProperty("title", "className", reader),
            chapters ?: throw Util.missingProperty("list", "chapters", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CourseDetailResp.Course?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("classId")
        classIdAdapter.toJson(writer, value.classId)
        writer.name("className")
        // value.title is written under className and value.list under chapters, the reverse of the
        // mapping in fromJson.
        classNameAdapter.toJson(writer, value.title)
        writer.name("chapters")
        chaptersAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 45 is 21 + 23 + 1, the exact length of the result.
        return StringBuilder(45)
            .append("GeneratedJsonAdapter(")
            .append("CourseDetailResp.Course")
            .append(')')
            .toString()
    }
}
