/*
 * Converts HttpResult objects to and from a JSON object with the keys msg, code and data, handing
 * each field to a Moshi adapter fetched once at construction. Reading matches key names against a
 * prebuilt options table and skips unknown keys with their values. msg and code must be present
 * and non-null, while data may be absent or null. Writing always emits all three keys in that
 * fixed order.
 */
package com.tellenix.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * Moshi adapter for [HttpResult], taking the adapter for its single type argument from [types].
 */
class HttpResultJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<HttpResult<T>>() {
    /**
     * Construction fails with IllegalArgumentException unless exactly one type argument is given,
     * because only types[0] is used, as the data type.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The index order here drives the branches in fromJson: 0 is msg, 1 is code, 2 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msg", "code", "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "code")

    /**
     * Typed nullable so that a JSON null for data reads as null instead of throwing.
     */
    private val dataAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], emptySet(), "data")

    override fun fromJson(reader: JsonReader): HttpResult<T> {
        var msg: String? = null
        var code: Int? = null
        var data: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> msg = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("msg", "msg", reader)
                1 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                // A missing data key leaves data null, the same result as an explicit null.
                2 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":0,"msg":"ok","extra":1} yields msg "ok", code 0 and data null. Without
        // "code" it throws missingProperty, and only after the whole object has been consumed.
        return HttpResult<T>().also {
            it.msg = msg ?: throw Util.missingProperty("msg", "msg", reader)
            it.code = code ?: throw Util.missingProperty("code", "code", reader)
            it.data = data
        }
    }

    override fun toJson(writer: JsonWriter, value_: HttpResult<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("HttpResult").append(')')
    }
}
