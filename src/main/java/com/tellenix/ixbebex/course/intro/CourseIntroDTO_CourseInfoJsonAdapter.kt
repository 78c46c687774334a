/*
 * Converts JSON objects with keys id, name, memo, price, adpic, isxiti and isshu to
 * CourseIntroDTO.CourseInfo and back. Each value goes through an adapter taken from the Moshi
 * instance once, at construction. Reading walks the object's keys, matches each one to an index in
 * the options table, and keeps the values in locals. It then builds the object with a direct
 * constructor call, or, when a defaulted boolean key was absent, through a reflected
 * default-argument constructor that is cached after the first lookup. Writing emits all seven keys
 * in the same order as the options table.
 */
package com.tellenix.ixbebex.course.intro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
class CourseIntroDTO_CourseInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CourseIntroDTO.CourseInfo>() {
  /**
   * Each name's position in this list is the number matched in fromJson's when branches, so
   * reordering the names here means renumbering the branches there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "memo", "price",
      "adpic", "isxiti", "isshu")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")
  /**
   * Shared by memo and adpic for both reading and writing; its nullable type lets those fields be
   * absent or null in the JSON.
   */
  private val descAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "desc")
  private val priceAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "price")
  /**
   * One adapter serves both isxiti and isshu.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hadTi")

  /**
   * Volatile so that a constructor found on one thread is visible to the others; concurrent first
   * calls may each look it up, which only repeats the same reflection.
   */
  @Volatile
  private var constructorRef: Constructor<CourseIntroDTO.CourseInfo>? = null

  override fun fromJson(reader: JsonReader): CourseIntroDTO.CourseInfo {
    var id: Int? = null
    var name: String? = null
    var memo: String? = null
    var price: Float? = null
    var adPic: String? = null
    // False is only a placeholder here; when the key is missing, the mask bit stays set and the
    // constructor's declared default is used instead.
    var isQuestionBank: Boolean = false
    var isBookBundle: Boolean = false
    // Each bit cleared marks a property with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id, name and price reject an explicit JSON null at this point; an absent key is caught
        // later by missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "name",
            reader)
        2 -> memo = descAdapter.fromJson(reader)
        3 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        4 -> adPic = descAdapter.fromJson(reader)
        5 -> {
          isQuestionBank = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hadTi",
              "isxiti", reader)
          // Clears bit 5 (value 32) to record that the parameter at position 5 was supplied.
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          isBookBundle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hadShu",
              "isshu", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted properties were present, so the primary constructor can be used.
    if (mask0 == -97) {
      return CourseIntroDTO.CourseInfo(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = name ?: throw Util.missingProperty("title", "name", reader),
          desc = memo,
          price = price ?: throw Util.missingProperty("price", "price", reader),
          img = adPic,
          hadTi = isQuestionBank,
          hadShu = isBookBundle
      )
    }
    // Otherwise the synthetic constructor is used, which takes the seven values plus an int mask
    // and a marker; a set bit tells Kotlin to use that parameter's default. For example, if only
    // isxiti was present the mask is -33 with bit 6 still set, so hadShu takes its default.
    val localConstructor: Constructor<CourseIntroDTO.CourseInfo> = this.constructorRef
        ?: CourseIntroDTO.CourseInfo::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            Float::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required values are still checked before the reflective call, so a missing id, name or price
    // fails with missingProperty on both paths.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("title", "name", reader),
        memo,
        price ?: throw Util.missingProperty("price", "price", reader),
        adPic,
        isQuestionBank,
        isBookBundle,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: CourseIntroDTO.CourseInfo?) {
    // Null values are rejected; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    titleAdapter.toJson(writer, value.title)
    writer.name("memo")
    descAdapter.toJson(writer, value.desc)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("adpic")
    descAdapter.toJson(writer, value.img)
    writer.name("isxiti")
    booleanAdapter.toJson(writer, value.hadTi)
    writer.name("isshu")
    booleanAdapter.toJson(writer, value.hadShu)
    writer.endObject()
  }

  /**
   * Fixed label for debugging; 47 is only the builder's initial capacity.
   */
  override fun toString(): String =
      buildString(47) {
        append("GeneratedJsonAdapter(").append("CourseIntroDTO.CourseInfo").append(')')
      }
}
