/*
 * Converts LiveDetailDTO to and from JSON with Moshi. fromJson walks the object's keys, hands
 * timeTable to a LiveDetail adapter and recordList to a List<Replay> adapter, and skips every
 * other key. toJson writes both keys back through the same two adapters, which the constructor
 * builds once from the given Moshi instance.
 */
package com.tellenix.ixbebex.live.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LiveDetailDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LiveDetailDTO>() {

    /**
     * The key order fixes the indexes selectName returns: timeTable is 0 and recordList is 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "timeTable",
            "recordList",
        )

    private val liveDetailAdapter: JsonAdapter<LiveDetailDTO.LiveDetail> =
        moshi.adapter(
            LiveDetailDTO.LiveDetail::class.java,
            emptySet(),
            "live",
        )

    private val replayListAdapter: JsonAdapter<List<LiveDetailDTO.Replay>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LiveDetailDTO.Replay::class.java),
            emptySet(),
            "records"
        )

    /**
     * An explicit JSON null for either key throws, and if a key appears twice the later value
     * replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): LiveDetailDTO {
        reader.beginObject()
        var live: LiveDetailDTO.LiveDetail? = null
        var records: List<LiveDetailDTO.Replay>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> live = liveDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "live", "timeTable", reader
                )
                1 -> records = replayListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "records", "recordList", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"timeTable":{...}} alone yields empty records, while {"recordList":[]}
        // alone throws missingProperty for timeTable.
        return LiveDetailDTO(
            live = live ?: throw Util.missingProperty("live", "timeTable", reader),
            records = records ?: emptyList()
        )
    }

    /**
     * Always writes both keys, so an empty records list comes out as an empty recordList array.
     */
    override fun toJson(writer: JsonWriter, value_: LiveDetailDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeTable")
        liveDetailAdapter.toJson(writer, value_.getLiveDetail())
        writer.name("recordList")
        replayListAdapter.toJson(writer, value_.getRecordList())
        writer.endObject()
    }

    /**
     * The capacity 35 equals the result's length: 21 for the prefix, 13 for LiveDetailDTO and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LiveDetailDTO").append(')')
    }
}
