/*
 * Converts JSON objects with keys classId, className and chapters to CourseIntroDTO.Course and
 * back, where className maps to the title property and chapters maps to list. All three values are
 * required and none has a default, so the constructor is called directly with no mask or
 * reflection. The chapter list uses whatever adapter Moshi supplies for a List of
 * CourseIntroDTO.Chapter. Each element is therefore parsed by the Chapter adapter registered with
 * that Moshi instance.
 */
package com.tellenix.ixbebex.course.intro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class CourseIntroDTO_CourseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CourseIntroDTO.Course>() {
  /**
   * The index order here matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("classId", "className",
      "chapters")

  private val classIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "classId")

  private val classNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Built from a parameterized type so that Moshi resolves a list adapter whose elements go
   * through the Chapter adapter.
   */
  private val chaptersAdapter: JsonAdapter<List<CourseIntroDTO.Chapter>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, CourseIntroDTO.Chapter::class.java), emptySet(),
      "list")

  override fun fromJson(reader: JsonReader): CourseIntroDTO.Course {
    var classId: Int? = null
    var className: String? = null
    var chapters: List<CourseIntroDTO.Chapter>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit null for any of the three keys fails at once with unexpectedNull, which names
      // both the property and the JSON key.
      when (reader.selectName(options)) {
        0 -> classId = classIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classId",
            "classId", reader)
        1 -> className = classNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "className", reader)
        2 -> chapters = chaptersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
            "chapters", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here with missingProperty; a
    // repeated key simply overwrites the earlier value, so the last one wins.
    return CourseIntroDTO.Course(
        classId = classId ?: throw Util.missingProperty("classId", "classId", reader),
        title = className ?: throw Util.missingProperty("title", "className", reader),
        list = chapters ?: throw Util.missingProperty("list", "chapters", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CourseIntroDTO.Course?) {
    // Null is rejected; wrap the adapter with nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classId")
    classIdAdapter.toJson(writer, value.classId)
    writer.name("className")
    classNameAdapter.toJson(writer, value.title)
    writer.name("chapters")
    chaptersAdapter.toJson(writer, value.list)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(43) {
        append("GeneratedJsonAdapter(").append("CourseIntroDTO.Course").append(')')
      }
}
