/*
 * Reads and writes one CourseIntroDTO.AuditionVideo from a JSON object with four keys. "polyvId"
 * and "ccIdNew" are optional: they share one String adapter, are not null-checked, and can reach
 * the constructor as null. "title" and "duration" are required and fail on a null value or when
 * absent. Unknown keys are skipped, and toJson emits the four keys in a fixed order.
 */
package com.tellenix.ixbebex.course.intro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * 试听视频的 JSON 适配器
 */
class CourseIntroDTO_AuditionVideoJsonAdapter(moshi: Moshi) : JsonAdapter<CourseIntroDTO.AuditionVideo>() {
    /**
     * 50 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 28 for
     * "CourseIntroDTO.AuditionVideo" and 1 for ")".
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CourseIntroDTO.AuditionVideo").append(')')
    }

    /**
     * Indices 0 to 3 here correspond to the when branches in fromJson, so any reordering must be
     * made in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("polyvId",
        "ccIdNew",
        "title",
        "duration")

    /**
     * This single adapter reads and writes both "polyvId" and "ccIdNew".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "_legacyVideoId")

    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val durationAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): CourseIntroDTO.AuditionVideo = reader.run {
        var _legacyVideoId: String? = null
        var videoIdRaw: String? = null
        var title: String? = null
        var duration: Int? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // There is no unexpectedNull check here, unlike the required fields, so a JSON
                // null and a missing key both leave this value null.
                0 -> _legacyVideoId = stringAdapter.fromJson(this)
                // The raw ccIdNew string goes to the constructor's second parameter, while toJson
                // reads the _videoId property for the same key.
                1 -> videoIdRaw = stringAdapter.fromJson(this)
                2 -> {
                    title = titleAdapter.fromJson(this) ?: throw Util.unexpectedNull("title",
                        "title",
                        this)
                }
                3 -> {
                    duration = durationAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("duration", "duration", this)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Required fields are checked only here, after endObject. A body that has a title but no
        // duration is therefore read to the end before it fails on duration.
        CourseIntroDTO.AuditionVideo(_legacyVideoId,
            videoIdRaw,
            title ?: throw Util.missingProperty("title", "title", this),
            duration ?: throw Util.missingProperty("duration", "duration", this))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CourseIntroDTO.AuditionVideo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("polyvId")
        stringAdapter.toJson(writer, value_._legacyVideoId)
        writer.name("ccIdNew")
        stringAdapter.toJson(writer, value_._videoId)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("duration")
        durationAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}
