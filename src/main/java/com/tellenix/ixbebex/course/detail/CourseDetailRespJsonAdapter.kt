/*
 * Converts a course detail response between JSON and CourseDetailResp, reading and writing three
 * required members: course info under cmsProductPrice, a list of course groups under tableListMap,
 * and chapter durations under videoDdurationMap. Adapters fetched from the Moshi instance at
 * construction handle each member's body, so this class only walks the outer object and checks
 * that each member is present.
 */
package com.tellenix.ixbebex.course.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * @see CourseDetailResp
 */
class CourseDetailRespJsonAdapter(moshi: Moshi) : JsonAdapter<CourseDetailResp>() {
    /**
     * The index of each name here is what selectName returns, so the 0, 1 and 2 branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cmsProductPrice",
        "tableListMap",
        "videoDdurationMap"
    )
    private val detailAdapter: JsonAdapter<CourseDetailResp.CourseInfo> =
        moshi.adapter(CourseDetailResp.CourseInfo::class.java,
            emptySet(), "detail")
    private val listAdapter: JsonAdapter<List<CourseDetailResp.CourseGroup>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CourseDetailResp.CourseGroup::class.java), emptySet(), "list")
    /**
     * JSON object keys are strings, and the map adapter reads each key as an Int, so {"3": 120}
     * becomes an entry from 3 to 120L.
     */
    private val chapterDurationAdapter: JsonAdapter<Map<Int, Long>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, Integer::class.java,
            java.lang.Long::class.java), emptySet(), "chapterDuration")

    override fun fromJson(reader: JsonReader): CourseDetailResp {
        var detail: CourseDetailResp.CourseInfo? = null
        var list: List<CourseDetailResp.CourseGroup>? = null
        var chapterDuration: Map<Int, Long>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value decodes to null fails at once, separately from the
                // missing-property check after the loop.
                0 -> detail = detailAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "detail", "cmsProductPrice", reader
                    )
                1 -> list = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("list", "tableListMap", reader)
                2 -> chapterDuration = chapterDurationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("chapterDuration", "videoDdurationMap", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped to keep the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CourseDetailResp(
            detail = detail ?: throw Util.missingProperty("detail", "cmsProductPrice", reader),
            list = list ?: throw Util.missingProperty("list", "tableListMap", reader),
            chapterDuration = chapterDuration
                ?: throw Util.missingProperty("chapterDuration", "videoDdurationMap", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CourseDetailResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cmsProductPrice")
        detailAdapter.toJson(writer, value.detail)
        writer.name("tableListMap")
        listAdapter.toJson(writer, value.list)
        writer.name("videoDdurationMap")
        chapterDurationAdapter.toJson(writer, value.chapterDuration)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(38)
        .append("GeneratedJsonAdapter(")
        .append("CourseDetailResp")
        .append(')')
        .toString()
}
