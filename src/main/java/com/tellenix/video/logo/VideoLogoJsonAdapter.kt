/*
 * Moshi adapter for VideoLogo that reads and writes its single logoUrl field. fromJson notes in a
 * bit mask whether the field appeared. It then calls the constructor directly or, if the field was
 * absent, the default-argument constructor so the declared default applies.
 */
package com.tellenix.video.logo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoLogoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoLogo>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "logoUrl")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "logo")

  @Volatile
  private var constructorRef: Constructor<VideoLogo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"VideoLogo"})"

  override fun fromJson(reader: JsonReader): VideoLogo {
    var logo: String? = null
    // All bits set means every parameter is missing; bit 0 stands for logo.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          logo = nullableStringAdapter.fromJson(reader)
          // Mark the first parameter as present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 cleared means logoUrl was read. An explicit null still counts as present and gives
    // logo = null.
    if (mask0 == 0xfffffffe.toInt()) {
      return VideoLogo(
          logo = logo)
    }
    // Missing parameters fall back to their defaults via the synthetic constructor.
    val localConstructor: Constructor<VideoLogo> = this.constructorRef
        ?: VideoLogo::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so the reflective lookup happens once per adapter.
          this.constructorRef = it
        }
    // The set bit 0 tells the constructor to use the default. For example, {} passes mask -1 and
    // gets logo = null.
    return localConstructor.newInstance(
        logo,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoLogo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logoUrl")
    nullableStringAdapter.toJson(writer, value.logo)
    writer.endObject()
  }
}
