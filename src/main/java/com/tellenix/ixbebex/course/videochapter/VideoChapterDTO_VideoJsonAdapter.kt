/*
 * Maps a Video to and from a JSON object whose keys differ from its property names: shipinId feeds
 * recordId, polyvId feeds _legacyVideoId, ccIdNew feeds _videoId and durationv2 feeds
 * durationSeconds. fromJson collects values in local slots in any key order and constructs the
 * Video after the object closes. toJson writes all seven keys in a fixed order. title, recordId,
 * durationSeconds and role are required, while polyvId, ccIdNew and srt may be absent or null.
 */
package com.tellenix.ixbebex.course.videochapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoChapterDTO_VideoJsonAdapter : JsonAdapter<VideoChapterDTO.Video> {
  /**
   * Positions 0 to 6 are the case labels in fromJson. Reordering this list without changing the
   * cases would route values into the wrong slots.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "shipinId", "polyvId",
      "ccIdNew", "durationv2", "role", "srt")

  private val nullableStringAdapter: JsonAdapter<String?>

  private val stringAdapter: JsonAdapter<String>

  private val longAdapter: JsonAdapter<Long>

  private val intAdapter: JsonAdapter<Int>

  /**
   * Adapters are resolved once here and reused for every read and write.
   */
  constructor(moshi: Moshi) : super() {
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
    this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(),"_legacyVideoId" )
    this.longAdapter = moshi.adapter(Long::class.java, emptySet(), "durationSeconds")
    this.intAdapter = moshi.adapter(Int::class.java, emptySet(), "role")
  }

  override fun fromJson(reader: JsonReader): VideoChapterDTO.Video {
    var title: String? = null
    // Each local stays null until its key is read, so a null at construction means the key was
    // absent.
    var recordId: String? = null
    var _legacyVideoId: String? = null
    var _videoId: String? = null
    var lengthSeconds: Long? = null
    var privacy: Int? = null
    var srt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> recordId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recordId", "shipinId", reader)
        // An absent or null polyvId, ccIdNew or srt ends as null with no error.
        2 -> _legacyVideoId = nullableStringAdapter.fromJson(reader)
        3 -> _videoId = nullableStringAdapter.fromJson(reader)
        4 -> lengthSeconds = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("durationSeconds", "durationv2",
                reader)
        // Case 5 stores into privacy, which later becomes the role property.
        5 -> privacy = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("role", "role", reader)
        6 -> srt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoChapterDTO.Video(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        recordId = recordId ?: throw Util.missingProperty("recordId", "shipinId", reader),
        _legacyVideoId = _legacyVideoId,
        _videoId = _videoId,
        durationSeconds = lengthSeconds ?: throw Util.missingProperty("durationSeconds",
            "durationv2", reader),
        role = privacy ?: throw Util.missingProperty("role", "role", reader),
        srt = srt
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoChapterDTO.Video?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("shipinId")
    stringAdapter.toJson(writer, value_.recordId)
    writer.name("polyvId")
    // A null _legacyVideoId is written as a JSON null. Whether the polyvId key then appears
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_._legacyVideoId)
    writer.name("ccIdNew")
    nullableStringAdapter.toJson(writer, value_._videoId)
    writer.name("durationv2")
    longAdapter.toJson(writer, value_.durationSeconds)
    writer.name("role")
    intAdapter.toJson(writer, value_.role)
    writer.name("srt")
    nullableStringAdapter.toJson(writer, value_.srt)
    writer.endObject()
  }

  /**
   * The capacity of 43 is 21 + 21 + 1, the lengths of the three appended parts.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("VideoChapterDTO.Video").append(')') }
}
