/*
 * Converts JSON objects to and from LiveDetailDTO.Replay with Moshi, mapping the wire key
 * "recordVideoDuration" to duration. fromJson collects the three keys in any order and calls the
 * constructor directly, because the adapter treats every key as required and tracks no defaults.
 * toJson writes the same three keys back in a fixed order.
 */
package com.tellenix.ixbebex.live.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LiveDetailDTO_ReplayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveDetailDTO.Replay>() {
    /**
     * Each name's position in this list equals the branch number selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recordId", "roomId",
        "recordVideoDuration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "recordId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "duration")

    public override fun fromJson(reader: JsonReader): LiveDetailDTO.Replay {
        var recordId: String? = null
        var roomId: String? = null
        var duration: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped; a present key holding JSON null throws unexpectedNull at
            // once, while an absent key is caught after the loop.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    recordId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId",
                            "recordId", reader)
                }
                1 -> {
                    roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId",
                            "roomId", reader)
                }
                2 -> {
                    duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                            "recordVideoDuration", reader)
                }
            }
        }
        reader.endObject()
        // Every key is required: for example, an object with recordId and roomId but no
        // recordVideoDuration throws missingProperty for duration.
        return LiveDetailDTO.Replay(
            recordId = recordId ?: throw Util.missingProperty("recordId", "recordId", reader),
            roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
            duration = duration ?: throw Util.missingProperty("duration", "recordVideoDuration",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LiveDetailDTO.Replay?): Unit {
        // Writing null requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recordId")
        stringAdapter.toJson(writer, value_.getRecordIdValue())
        writer.name("roomId")
        stringAdapter.toJson(writer, value_.getRoomIdValue())
        writer.name("recordVideoDuration")
        longAdapter.toJson(writer, value_.getDurationValue())
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("LiveDetailDTO.Replay").append(')') }
}
