/*
 * Reads and writes the inner object {"url": ...} of CourseIntroUrlDTO. Unlike the outer adapter,
 * it accepts url being absent or JSON null, and both cases leave url null. On output, toJson
 * always emits the "url" name and passes the possibly null url on to the string adapter.
 */
package com.tellenix.ixbebex.course.intro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CourseIntroUrlDTO_CourseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CourseIntroUrlDTO.Course>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): CourseIntroUrlDTO.Course {
    reader.beginObject()
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no unexpectedNull check, so a JSON null here stores null instead of throwing,
        // and a repeated "url" keeps the last value.
        0 -> url = urlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CourseIntroUrlDTO.Course(
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: CourseIntroUrlDTO.Course?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    // A null url is handed to urlAdapter, which decides how it is written.
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("CourseIntroUrlDTO.Course").append(')')
  }
}
