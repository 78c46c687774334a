/*
 * Reads and writes CourseIntroDTO.Extension as a JSON object with one optional url key. A missing
 * key and an explicit null both produce a null url, so parsing never fails because the key is
 * absent. Any other keys are skipped. Writing always emits the url key, even when url is null.
 */
package com.tellenix.ixbebex.course.intro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ClassName")
class CourseIntroDTO_ExtensionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CourseIntroDTO.Extension>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  override fun fromJson(reader: JsonReader): CourseIntroDTO.Extension {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here, unlike required fields elsewhere, because url is nullable.
        0 -> url = urlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CourseIntroDTO.Extension(
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value: CourseIntroDTO.Extension?) {
    // Null is rejected; wrap the adapter with nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(46) {
        append("GeneratedJsonAdapter(").append("CourseIntroDTO.Extension").append(')')
      }
}
