/*
 * Converts a VideoCourse to and from a JSON object with the keys classId, className, chapters and
 * status. Each value goes through an adapter taken from the Moshi instance at construction.
 * fromJson fills local slots as keys arrive in any order and builds the object only after the
 * closing brace, once every key has been seen. toJson writes all four keys in a fixed order, and
 * all four properties are required and non-null in both directions.
 */
package com.tellenix.ixbebex.course.videochapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoChapterDTO_VideoCourseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoChapterDTO.VideoCourse>() {
  /**
   * selectName returns the index of a key in this list, so cases 0 to 3 in fromJson must stay in
   * the same order as these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("classId",
      "className", "chapters", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "classId")

  /**
   * Each list element is handled by whatever adapter Moshi resolves for VideoChapterDTO.Chapter.
   */
  private val chaptersAdapter: JsonAdapter<List<VideoChapterDTO.Chapter>> = moshi.adapter(Types.newParameterizedType(List::class.java, VideoChapterDTO.Chapter::class.java), emptySet(), "chapters")

  private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): VideoChapterDTO.VideoCourse {
    var classId: String? = null
    var className: String? = null
    var chapters: List<VideoChapterDTO.Chapter>? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value. An explicit JSON null throws at once, while a
      // key that never appears throws only after the object ends.
      when (reader.selectName(options)) {
        0 -> classId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("classId", "classId", reader)
        1 -> className = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("className", "className", reader)
        2 -> chapters = chaptersAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chapters", "chapters", reader)
        3 -> status = statusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so the name is skipped before its
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoChapterDTO.VideoCourse(
        classId = classId ?: throw Util.missingProperty("classId", "classId", reader),
        className = className ?: throw Util.missingProperty("className", "className", reader),
        chapters = chapters ?: throw Util.missingProperty("chapters", "chapters", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoChapterDTO.VideoCourse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classId")
    stringAdapter.toJson(writer, value_.classId)
    writer.name("className")
    stringAdapter.toJson(writer, value_.className)
    writer.name("chapters")
    chaptersAdapter.toJson(writer, value_.chapters)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The capacity of 49 is 21 + 27 + 1, the lengths of the three appended parts.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VideoChapterDTO.VideoCourse").append(')') }
}
