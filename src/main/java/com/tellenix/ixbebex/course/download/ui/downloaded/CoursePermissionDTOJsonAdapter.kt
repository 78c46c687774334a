/*
 * Moshi adapter that converts CoursePermissionDTO to and from JSON, reading and writing only the
 * "class" key through a delegate list adapter and skipping every other key. A bit mask records
 * whether "class" was present. If it was, the primary constructor is called directly. Otherwise
 * Kotlin's synthetic default constructor is looked up once by reflection, cached in a volatile
 * field, and invoked so that the emptyList default applies.
 */
package com.tellenix.ixbebex.course.download.ui.downloaded

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoursePermissionDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoursePermissionDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("class")

    private val courseListAdapter: JsonAdapter<List<CoursePermissionDTO.Course>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                CoursePermissionDTO.Course::class.java
            ), emptySet(), "courseList"
        )

    @Volatile
    private var constructor: Constructor<CoursePermissionDTO>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CoursePermissionDTO").append(')')
    }


    override fun fromJson(reader: JsonReader): CoursePermissionDTO {
        var courseList: List<CoursePermissionDTO.Course>? = null
        // Each set bit marks a parameter that still needs its default; -1 means none has been read
        // yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "class" is rejected rather than treated as missing.
                    courseList = courseListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "courseList",
                        "class",
                        reader
                    )
                    // Clear bit 0: courseList was read
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: once "class" is read, mask0 goes from -1 (0xffffffff) to 0xfffffffe, so this
        // branch runs. With no "class" key it stays -1 and falls through.
        if (mask0 == 0xfffffffe.toInt()) {
            // Target Constructor has exactly the parameters in the order we need, so we can avoid
            // reflection and ignore the DEFAULT_CONSTRUCTOR_MARKER
            return CoursePermissionDTO(
                courseList = courseList
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<com.tellenix.ixbebex.course.download.ui.downloaded.CoursePermissionDTO.Course>")
            )
        }
        // Racing threads may each look up the constructor, but the results are equivalent, so the
        // volatile write only needs to be visible.
        val localConstructor: Constructor<CoursePermissionDTO> = this.constructor
            ?: CoursePermissionDTO::class.java
                .getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructor = it }
        // Arguments are the possibly null list, the mask telling which parameters to default, and
        // null for the marker.
        return localConstructor.newInstance(
            courseList,
            mask0,
            null
        )
    }

    /**
     * Null values are refused, and every write emits the "class" key.
     */
    override fun toJson(writer: JsonWriter, value_: CoursePermissionDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("class")
        courseListAdapter.toJson(
            writer,
            value_.courseList
        )
        writer.endObject()
    }
}
