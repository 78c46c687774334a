/*
 * Reads and writes CourseIntroUrlDTO as a JSON object with a single "course" key, and hands the
 * nested value to the Course adapter that Moshi supplies. fromJson matches each name against the
 * options table and skips any name it does not know. It fails if course is absent or JSON null.
 * toJson always writes the one name.
 */
package com.tellenix.ixbebex.course.intro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CourseIntroUrlDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CourseIntroUrlDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("course")

  private val courseAdapter: JsonAdapter<CourseIntroUrlDTO.Course> =
      moshi.adapter(CourseIntroUrlDTO.Course::class.java, emptySet(), "course")

  override fun fromJson(reader: JsonReader): CourseIntroUrlDTO {
    reader.beginObject()
    var course: CourseIntroUrlDTO.Course? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "course" appears twice, the later value overwrites the earlier one.
        0 -> course = courseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("course",
            "course", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // course stays null only if the key never appeared, since an explicit null already threw
    // above.
    return CourseIntroUrlDTO(
        course = course ?: throw Util.missingProperty("course", "course", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CourseIntroUrlDTO?) {
    if (value_ == null) {
      // Null is refused here, so a caller that must write null has to wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("course")
    courseAdapter.toJson(writer, value_.course)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("CourseIntroUrlDTO").append(')')
  }
}
