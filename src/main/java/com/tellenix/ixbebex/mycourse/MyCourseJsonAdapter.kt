/*
 * Reads and writes MyCourse as a JSON object with the keys isPayList and overdueList, and one
 * shared list adapter handles both keys. fromJson records which keys it has seen in a bit mask.
 * When both keys are present it calls the primary constructor directly. Otherwise it looks up
 * Kotlin's synthetic defaults constructor by reflection and passes it the mask, so any missing
 * list becomes empty. The constructor lookup is cached in a volatile field.
 */
package com.tellenix.ixbebex.mycourse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyCourseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MyCourse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("isPayList", "overdueList")

  private val listAdapter: JsonAdapter<List<MyCourse.MyCourseItemData>> = moshi.adapter(Types.newParameterizedType(List::class.java, MyCourse.MyCourseItemData::class.java), emptySet(), "isPayList")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MyCourse").append(')')
  }

  override fun fromJson(reader: JsonReader): MyCourse {
      var isPayList: List<MyCourse.MyCourseItemData>? = null
      var overdueList: List<MyCourse.MyCourseItemData>? = null
      // Each set bit tells the defaults constructor to use that parameter's default; bit 0 is
      // isPayList and bit 1 is overdueList.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // An explicit JSON null throws here instead of falling back to the empty
                  // default.
                  isPayList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPayList",
                      "isPayList", reader)
                  mask0 = mask0 and (0x00000001.inv())
              }

              1 -> {
                  overdueList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overdueList",
                      "overdueList", reader)
                  mask0 = mask0 and (0x00000002.inv())
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Starting from -1 and clearing bits 0 and 1 gives 0xfffffffc, which means both keys were
      // read and no defaults are needed.
      if (mask0 == 0xfffffffc.toInt()) {
          return MyCourse(
              isPayList = isPayList as List<MyCourse.MyCourseItemData>,
              overdueList = overdueList as List<MyCourse.MyCourseItemData>
          )
      }
      // The synthetic constructor takes both lists, the mask and a marker; lists that are still
      // null are replaced by their defaults because their mask bits remain set.
      val localConstructor: Constructor<MyCourse> = this.constructorRef ?:
          MyCourse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          isPayList,
          overdueList,
          mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value: MyCourse?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("isPayList")
      listAdapter.toJson(writer, value.isPayList)
      writer.name("overdueList")
      listAdapter.toJson(writer, value.overdueList)
      writer.endObject()
  }
  @Volatile
  private var constructorRef: Constructor<MyCourse>? = null
}
