/*
 * Reads and writes MyCourse.MyCourseItemData as a JSON object with the keys name, memo, price_id
 * and adpic. fromJson collects each known key into a local, skips unknown keys, and then builds
 * the item, requiring name and price_id. toJson writes all four keys, and memo and adpic may be
 * written as null. A single nullable String adapter serves both memo and adpic.
 */
package com.tellenix.ixbebex.mycourse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MyCourse_MyCourseItemDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyCourse.MyCourseItemData>() {
  /**
   * The index of each name here is what selectName returns in fromJson: 0 name, 1 memo, 2
   * price_id, 3 adpic.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "memo", "price_id",
      "adpic")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "memo")

  private val priceIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "price_id")

  override fun toString(): String = "GeneratedJsonAdapter(${"MyCourse.MyCourseItemData"})"

  override fun fromJson(reader: JsonReader): MyCourse.MyCourseItemData {
    var name: String? = null
    var memo: String? = null
    var priceId: Int? = null
    var adpic: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit null for name fails right away, while a missing name fails only once the
        // whole object has been read.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        1 -> memo = stringAdapter.fromJson(reader)

        2 -> priceId = priceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price_id",
            "price_id", reader)

        3 -> adpic = stringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, its last value wins, because each branch overwrites its local.
    return MyCourse.MyCourseItemData(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        memoText = memo,
        priceIdValue = priceId ?: throw Util.missingProperty("price_id", "price_id", reader),
        adpicUrl = adpic
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyCourse.MyCourseItemData?) {
    // A null item is rejected rather than written as JSON null.
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("memo")
    stringAdapter.toJson(writer, value_.memoText)
    writer.name("price_id")
    priceIdAdapter.toJson(writer, value_.priceIdValue)
    writer.name("adpic")
    stringAdapter.toJson(writer, value_.adpicUrl)
    writer.endObject()
  }
}
