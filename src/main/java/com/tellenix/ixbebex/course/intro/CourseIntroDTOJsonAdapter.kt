/*
 * Converts a CourseIntroDTO to and from a JSON object whose keys differ from the Kotlin property
 * names: "vip" holds purchased, "course" holds extension, "tableListMap" holds list and
 * "videoDdurationMap" holds chapterDuration. fromJson walks the object once, matches each key
 * against options, and hands the value to one of five child adapters obtained from the Moshi
 * instance at construction. toJson writes the same five keys back through those same adapters.
 * Nested types are delegated, so their own adapters decide how deeper structures are read. All
 * five fields are required and must not be null when reading.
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
 * 课程介绍的 JSON 适配器
 */
class CourseIntroDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CourseIntroDTO>() {
    /**
     * The position of each key here is the index that selectName returns, so the branches in
     * fromJson must keep this same order; inserting a key in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vip",
        "detail",
        "course",
        "tableListMap",
        "videoDdurationMap")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "purchased")

    private val courseInfoAdapter: JsonAdapter<CourseIntroDTO.CourseInfo> =
        moshi.adapter(CourseIntroDTO.CourseInfo::class.java, emptySet(), "detail")

    private val extensionAdapter: JsonAdapter<CourseIntroDTO.Extension> =
        moshi.adapter(CourseIntroDTO.Extension::class.java, emptySet(), "extension")

    private val courseGroupListAdapter: JsonAdapter<List<CourseIntroDTO.CourseGroup>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CourseIntroDTO.CourseGroup::class.java),
            emptySet(),
            "list")

    /**
     * JSON object names are always strings, so the Int keys of chapterDuration depend on the map
     * adapter reading each name as a number.
     */
    private val durationMapAdapter: JsonAdapter<Map<Int, Long>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java,
            Int::class.javaObjectType,
            Long::class.javaObjectType),
            emptySet(),
            "chapterDuration")

    override fun fromJson(reader: JsonReader): CourseIntroDTO = reader.run {
        // Each local stays null until its key is seen, which is how an absent key is detected
        // after the loop; if a key appears twice, the later value overwrites the earlier one.
        var purchased: Boolean? = null
        var detail: CourseIntroDTO.CourseInfo? = null
        var extension: CourseIntroDTO.Extension? = null
        var list: List<CourseIntroDTO.CourseGroup>? = null
        var chapterDuration: Map<Int, Long>? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once with unexpectedNull, which names
                    // both the property and the JSON key; an absent key fails later with
                    // missingProperty instead.
                    purchased = booleanAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("purchased", "vip", this)
                }
                1 -> {
                    detail = courseInfoAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("detail", "detail", this)
                }
                2 -> {
                    extension = extensionAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("extension", "course", this)
                }
                3 -> {
                    list = courseGroupListAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("list", "tableListMap", this)
                }
                4 -> {
                    chapterDuration = durationMapAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("chapterDuration", "videoDdurationMap", this)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // The value has to be skipped as well, or the next selectName call would land
                    // on a value where a name is expected.
                    skipValue()
                }
            }
        }
        endObject()
        // Runs only after endObject has consumed the closing brace, and the first absent key in
        // argument order raises the error; for example, an object holding only "vip" fails on
        // "detail".
        CourseIntroDTO(purchased ?: throw Util.missingProperty("purchased", "vip", this),
            detail ?: throw Util.missingProperty("detail", "detail", this),
            extension ?: throw Util.missingProperty("extension", "course", this),
            list ?: throw Util.missingProperty("list", "tableListMap", this),
            chapterDuration ?: throw Util.missingProperty("chapterDuration", "videoDdurationMap", this))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CourseIntroDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the fixed order vip, detail, course, tableListMap,
        // videoDdurationMap, whatever order they had when read, so a round trip can reorder them.
        writer.beginObject()
        writer.name("vip")
        booleanAdapter.toJson(writer, value_.purchased)
        writer.name("detail")
        courseInfoAdapter.toJson(writer, value_.detail)
        writer.name("course")
        extensionAdapter.toJson(writer, value_.extension)
        writer.name("tableListMap")
        courseGroupListAdapter.toJson(writer, value_.list)
        writer.name("videoDdurationMap")
        durationMapAdapter.toJson(writer, value_.chapterDuration)
        writer.endObject()
    }

    /**
     * The capacity of 36 is exactly the length of "GeneratedJsonAdapter(CourseIntroDTO)": 21
     * characters of prefix, 14 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CourseIntroDTO").append(')')
    }
}
