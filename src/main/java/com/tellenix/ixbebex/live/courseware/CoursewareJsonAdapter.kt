/*
 * Converts Courseware to and from JSON. fromJson matches each key to its index in options, rejects
 * explicit nulls and absent keys, and skips keys it does not know. toJson writes the same three
 * keys in a fixed order and emits pdfImages under "imgs".
 */
package com.tellenix.ixbebex.live.courseware

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CoursewareJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Courseware>() {
    /**
     * The index order here (0 fileName, 1 fileUrl, 2 imgs) must match the branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fileName", "fileUrl", "imgs")
    /**
     * One String adapter serves both fileName and fileUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fileName")
    private val pdfImagesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "pdfImages")

    override fun fromJson(reader: JsonReader): Courseware {
        var fileName: String? = null
        var fileUrl: String? = null
        var pdfImages: kotlin.collections.List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName", "fileName", reader)
                1 -> fileUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileUrl", "fileUrl", reader)
                // Errors name both the Kotlin property and the JSON key, which differ only for
                // this field.
                2 -> pdfImages = pdfImagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pdfImages", "imgs", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, which raises missingProperty.
        // If a key appears twice, the later value overwrites the earlier one.
        return Courseware(
            fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
            fileUrl = fileUrl ?: throw Util.missingProperty("fileUrl", "fileUrl", reader),
            pdfImages = pdfImages ?: throw Util.missingProperty("pdfImages", "imgs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Courseware?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileName")
        stringAdapter.toJson(writer, value_.fileName)
        writer.name("fileUrl")
        stringAdapter.toJson(writer, value_.fileUrl)
        writer.name("imgs")
        pdfImagesAdapter.toJson(writer, value_.pdfImages)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("Courseware")
        append(')')
    }
}
