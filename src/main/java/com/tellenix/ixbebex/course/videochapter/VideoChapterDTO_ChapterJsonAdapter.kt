/*
 * Reads and writes `VideoChapterDTO.Chapter` the same way, as one JSON object scanned key by key.
 * All three fields are required and non-null. A JSON null fails at once with `unexpectedNull`,
 * while an absent key fails only after the object closes, with `missingProperty`. Unknown keys are
 * skipped with their values, and a repeated key keeps its last value. The videos list is handed to
 * Moshi's `List<Video>` adapter, which parses each element.
 */
package com.tellenix.ixbebex.course.videochapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [VideoChapterDTO.Chapter].
 */
class VideoChapterDTO_ChapterJsonAdapter(moshi: Moshi) : JsonAdapter<VideoChapterDTO.Chapter>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("chapterId", "title", "videos")
    /**
     * One adapter serves both String fields, `chapterId` and `title`.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "chapterId")
    /**
     * `Types.newParameterizedType` keeps the element type `Video`, which `List::class.java` alone
     * would lose to erasure.
     */
    private val videosAdapter: JsonAdapter<List<VideoChapterDTO.Video>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            VideoChapterDTO.Video::class.java), emptySet(), "videos")

    override fun fromJson(reader: JsonReader): VideoChapterDTO.Chapter {
        var chapterId: String? = null
        var title: String? = null
        var videos: List<VideoChapterDTO.Video>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chapterId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chapterId", "chapterId", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // An empty array is accepted as an empty list; only null or absence fails.
                2 -> videos = videosAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videos",
                        "videos", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in the order `chapterId`, `title`, `videos`. When several keys are
        // missing, the first of these is the one reported.
        return VideoChapterDTO.Chapter(
                chapterId = chapterId ?: throw Util.missingProperty("chapterId", "chapterId", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                videos = videos ?: throw Util.missingProperty("videos", "videos", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoChapterDTO.Chapter?) {
        if (value == null) {
            // As with the outer adapter, null can be written only through `.nullSafe()`.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chapterId")
        stringAdapter.toJson(writer, value.chapterId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("videos")
        // Each video is written through the list adapter in list order.
        videosAdapter.toJson(writer, value.videos)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length of "GeneratedJsonAdapter(VideoChapterDTO.Chapter)".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("VideoChapterDTO.Chapter").append(')')
    }
}
