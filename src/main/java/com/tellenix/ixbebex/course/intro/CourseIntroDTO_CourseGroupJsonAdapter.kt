/*
 * Converts CourseIntroDTO.CourseGroup to and from a JSON object with two required keys. "years"
 * holds the group's title string and "tableList" holds its list of Course objects, each decoded by
 * the Course adapter that Moshi supplies. Reading and writing share the same pair of child
 * adapters, and toJson writes the keys in the same order they are listed in options.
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
 * 课程分组的 JSON 适配器
 */
class CourseIntroDTO_CourseGroupJsonAdapter(moshi: Moshi) : JsonAdapter<CourseIntroDTO.CourseGroup>() {
    /**
     * 48 equals 21 for the prefix, plus 26 for "CourseIntroDTO.CourseGroup", plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CourseIntroDTO.CourseGroup").append(')')
    }

    /**
     * Index 0 is "years" and index 1 is "tableList", matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("years",
        "tableList")

    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val courseListAdapter: JsonAdapter<List<CourseIntroDTO.Course>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CourseIntroDTO.Course::class.java),
            emptySet(),
            "list")

    override fun fromJson(reader: JsonReader): CourseIntroDTO.CourseGroup = reader.run {
        var title: String? = null
        var courseList: List<CourseIntroDTO.Course>? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // Although the property is named title, its value comes from "years" and must
                    // be a JSON string; an explicit null fails here.
                    title = titleAdapter.fromJson(this) ?: throw Util.unexpectedNull("title",
                        "years",
                        this)
                }
                1 -> {
                    // An empty "tableList" array is accepted as an empty list.
                    courseList = courseListAdapter.fromJson(this) ?: throw Util.unexpectedNull("list",
                        "tableList",
                        this)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // title is checked before courseList, so when both keys are absent the error names only
        // "years".
        CourseIntroDTO.CourseGroup(title ?: throw Util.missingProperty("title",
            "years",
            this),
            courseList ?: throw Util.missingProperty("list", "tableList", this))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CourseIntroDTO.CourseGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // title is written back under "years", keeping reads and writes symmetric.
        writer.name("years")
        titleAdapter.toJson(writer, value_.title)
        writer.name("tableList")
        courseListAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
