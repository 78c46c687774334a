/*
 * Reads and writes TopicDescResponse as a JSON object whose only key is quesAbbList. Moshi
 * supplies the list adapter, which hands each element to the TopicDesc adapter it resolves;
 * unknown keys are skipped.
 */
package com.tellenix.ixbebex.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TopicDescResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TopicDescResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quesAbbList")

    /**
     * It is built once for List<TopicDesc>, and Moshi's collection adapter maps a JSON null to
     * null.
     */
    private val quesAbbListAdapter: JsonAdapter<List<TopicDesc>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        TopicDesc::class.java), emptySet(), "quesAbbList")

    override fun fromJson(reader: JsonReader): TopicDescResponse {
        var quesAbbList: List<TopicDesc>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A missing key and a JSON null both leave quesAbbList null, because there is
                    // no required-field check.
                    quesAbbList = quesAbbListAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopicDescResponse(
                quesAbbList = quesAbbList
            )
    }

    override fun toJson(writer: JsonWriter, value_: TopicDescResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quesAbbList")
        // A null list is written as "quesAbbList": null, not left out.
        quesAbbListAdapter.toJson(writer, value_.quesAbbList)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length of "GeneratedJsonAdapter(TopicDescResponse)": 21 + 17 + 1
        // characters.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("TopicDescResponse").append(')')
        }
    }
}
