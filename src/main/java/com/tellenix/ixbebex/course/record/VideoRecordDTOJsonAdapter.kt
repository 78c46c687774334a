/*
 * Converts VideoRecordDTO to and from a flat JSON object with six keys, reusing one adapter each
 * for String, Int and Long. fromJson gathers values into nullable holders while scanning the names
 * in any order and skips names it does not know. It then builds the object, failing if any key was
 * missing. Any JSON null throws at once. toJson writes all six keys in a fixed order, with
 * recordId under "shipinId".
 */
package com.tellenix.ixbebex.course.record

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoRecordDTOJsonAdapter(moshi: Moshi) : JsonAdapter<VideoRecordDTO>() {
  /**
   * selectName returns the position in this list, 0 to 5, and the when branches in fromJson depend
   * on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chapterId", "shipinId",
      "videoId", "position", "duration", "lastTime")

  /**
   * A single String adapter serves chapterId, recordId and videoId. Likewise, longAdapter below
   * serves both duration and lastTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chapterId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "duration")

  override fun fromJson(reader: JsonReader): VideoRecordDTO {
    reader.beginObject()
    // Each holder stays null until its key is read, which is how a missing key is detected later.
    // A key that appears twice keeps its last value.
    var chapterId: String? = null
    var recordId: String? = null
    var videoId: String? = null
    var position: Int? = null
    var duration: Long? = null
    var lastTime: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // None of the six properties is nullable, so every branch throws on a JSON null. Errors
        // name both the Kotlin property and the JSON key, for example recordId and shipinId.
        0 -> chapterId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chapterId",
            "chapterId", reader)
        1 -> recordId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId",
            "shipinId", reader)
        2 -> videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
            "videoId", reader)
        3 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
            "position", reader)
        4 -> duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        5 -> lastTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastTime",
            "lastTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so when several are absent the error reports
    // only the first of them, for example chapterId before videoId.
    return VideoRecordDTO(
        chapterId = chapterId ?: throw Util.missingProperty("chapterId", "chapterId", reader),
        recordId = recordId ?: throw Util.missingProperty("recordId", "shipinId", reader),
        videoId = videoId ?: throw Util.missingProperty("videoId", "videoId", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        lastTime = lastTime ?: throw Util.missingProperty("lastTime", "lastTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoRecordDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chapterId")
    stringAdapter.toJson(writer, value_.chapterId)
    // recordId goes back out under "shipinId", so the output reads back through fromJson
    // unchanged.
    writer.name("shipinId")
    stringAdapter.toJson(writer, value_.recordId)
    writer.name("videoId")
    stringAdapter.toJson(writer, value_.videoId)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("duration")
    longAdapter.toJson(writer, value_.duration)
    writer.name("lastTime")
    longAdapter.toJson(writer, value_.lastTime)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("VideoRecordDTO").append(')')
  }
}
