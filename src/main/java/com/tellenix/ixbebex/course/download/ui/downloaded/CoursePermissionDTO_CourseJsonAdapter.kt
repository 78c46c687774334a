/*
 * Moshi adapter for one course entry, mapping the keys classId, className and status one to one
 * onto constructor parameters. Both string keys share one String adapter, and status uses a
 * Boolean adapter. Reading rejects explicit nulls as each key is read. After the object ends, it
 * fails if any of the three keys never appeared. Unknown keys are skipped.
 */
package com.tellenix.ixbebex.course.download.ui.downloaded

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoursePermissionDTO_CourseJsonAdapter(moshi: Moshi) : JsonAdapter<CoursePermissionDTO.Course>() {
    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("CoursePermissionDTO.Course").append(')')
        }
    }

    /**
     * Option indexes 0, 1 and 2 must match the order of the when branches below.
     */
    private val options = JsonReader.Options.of("classId", "className", "status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "classId"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "status"
    )

    override fun fromJson(reader: JsonReader): CoursePermissionDTO.Course {
        var classId: String? = null
        var className: String? = null
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> classId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("classId", "classId", reader)
                1 -> className = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("className", "className", reader)
                2 -> status = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so if classId and status are both absent,
        // the classId error is the one reported.
        return CoursePermissionDTO.Course(
            classId = classId ?: throw Util.missingProperty("classId", "classId", reader),
            className = className ?: throw Util.missingProperty("className", "className", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * Writes the three keys in declaration order and refuses null values.
     */
    override fun toJson(writer: JsonWriter, value_: CoursePermissionDTO.Course?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("classId")
        stringAdapter.toJson(
            writer,
            value_.classId
        )
        writer.name("className")
        stringAdapter.toJson(
            writer,
            value_.className
        )
        writer.name("status")
        booleanAdapter.toJson(
            writer,
            value_.status
        )
        writer.endObject()
    }
}
