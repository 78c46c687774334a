/*
 * A Moshi adapter that reads and writes SubscribeResult as a JSON object with one string field,
 * "ret". fromJson walks every name, reads "ret" through a String adapter and skips any other name
 * and its value. A null ret throws unexpectedNull at once. A missing ret throws missingProperty
 * after the object is closed. toJson rejects a null value and writes only ret.
 */
package com.tellenix.ixbebex.live.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscribeResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscribeResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ret")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "ret"
    )

    override fun fromJson(reader: JsonReader): SubscribeResult {
        var ret: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index within options, so 0 means "ret" and -1 means any other
            // name.
            when (reader.selectName(options)) {
                0 -> {
                    // If "ret" appears twice, the later value replaces the earlier one.
                    ret = stringAdapter.fromJson(reader)
                    if (ret == null) {
                        throw Util.unexpectedNull("ret", "ret", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscribeResult(
            ret = ret ?: throw Util.missingProperty("ret", "ret", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscribeResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ret")
        stringAdapter.toJson(writer, value_.ret)
        writer.endObject()
    }
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SubscribeResult").append(')')
    }
}
