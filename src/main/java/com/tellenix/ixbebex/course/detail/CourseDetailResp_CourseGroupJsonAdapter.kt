/*
 * Maps CourseDetailResp.CourseGroup to and from a JSON object whose years key holds the group's
 * title string and whose tableList key holds a list of courses. The adapter Moshi supplies for
 * CourseDetailResp.Course decodes and encodes each element of that list. Both keys are required
 * when reading, and toJson writes years first, then tableList.
 */
package com.tellenix.ixbebex.course.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * @see CourseDetailResp.CourseGroup
 */
class CourseDetailResp_CourseGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseDetailResp.CourseGroup>() {
    /**
     * The Kotlin property is title but its JSON key is years, so renaming either side means
     * changing this list, the error calls and toJson together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("years", "tableList")
    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val listAdapter: JsonAdapter<List<CourseDetailResp.Course>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CourseDetailResp.Course::class.java), emptySet(), "list")

    override fun fromJson(reader: JsonReader): CourseDetailResp.CourseGroup {
        var title: String? = null
        var list: List<CourseDetailResp.Course>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "years", reader)
                // An empty JSON array is accepted and yields an empty list; only a null value or a
                // missing key fails.
                1 -> list = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("list", "tableList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CourseDetailResp.CourseGroup(
            title ?: throw Util.missingProperty("title", "years", reader),
            list ?: throw Util.missingProperty("list", "tableList", reader))
    }

    override fun toJson(writer: JsonWriter, value: CourseDetailResp.CourseGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("years")
        titleAdapter.toJson(writer, value.title)
        writer.name("tableList")
        listAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 50 is the 21 prefix characters, the 28-character type name and the closing
        // parenthesis.
        return StringBuilder(50)
            .append("GeneratedJsonAdapter(")
            .append("CourseDetailResp.CourseGroup")
            .append(')')
            .toString()
    }
}
