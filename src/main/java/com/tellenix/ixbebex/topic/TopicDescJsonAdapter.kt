/*
 * Converts TopicDesc to and from a JSON object with Moshi. fromJson scans the keys once and keeps
 * each known value in a nullable local. It then builds the object from the seven constructor
 * fields and afterwards applies the five body properties, keeping their initial values for any key
 * that is absent. toJson writes all twelve keys in a fixed order. The four value adapters are
 * fetched from Moshi once, at construction, and reused on every call.
 */
package com.tellenix.ixbebex.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopicDescJsonAdapter(moshi: Moshi) : JsonAdapter<TopicDesc>() {
    /**
     * selectName returns a position in this list, and the when branches below match on those
     * numbers, so reordering the list means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
                "questionAnswer", "questionBId", "questionId", "questionType", "charpterId",
                "testId", "ansow", "index", "isHasModify", "isShowAnswer", "isUpload", "pageIndex")

    /**
     * One adapter is shared by all three nullable string properties; it passes a JSON null through
     * as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "questionAnswer")

    /**
     * Its fromJson can still yield null for a JSON null, so every use below checks the result and
     * throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "questionId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "testId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isHasModify")

    /**
     * Keys may arrive in any order or not at all; a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): TopicDesc {
        reader.beginObject()
        var questionAnswer: String? = null
        var questionBId: String? = null
        var questionId: String? = null
        var questionType: String? = null
        var charpterId: String? = null
        var testId: Int? = null
        var ansow: String? = null
        var index: Int? = null
        var isHasModify: Boolean? = null
        var isShowAnswer: Boolean? = null
        var isUpload: Boolean? = null
        var pageIndex: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    questionAnswer = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    questionBId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // A JSON null for a non-null property fails at once, naming the property and
                    // the reader's path.
                    questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "questionId", "questionId", reader)
                }
                3 -> {
                    questionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "questionType", "questionType", reader)
                }
                4 -> {
                    charpterId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "charpterId", "charpterId", reader)
                }
                5 -> {
                    testId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("testId",
                        "testId", reader)
                }
                6 -> {
                    ansow = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
                        "index", reader)
                }
                8 -> {
                    isHasModify = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isHasModify", "isHasModify", reader)
                }
                9 -> {
                    isShowAnswer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isShowAnswer", "isShowAnswer", reader)
                }
                10 -> {
                    isUpload = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isUpload", "isUpload", reader)
                }
                11 -> {
                    pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pageIndex", "pageIndex", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the key and skipValue drops the whole value, including nested
                    // arrays or objects, so the reader stays on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared throw only here, after the whole object has been read;
        // questionAnswer, questionBId and ansow stay null when absent.
        return TopicDesc(
                questionAnswer = questionAnswer,
                questionBId = questionBId,
                questionId = questionId ?: throw Util.missingProperty("questionId", "questionId",
                    reader),
                questionType = questionType ?: throw Util.missingProperty("questionType",
                    "questionType", reader),
                charpterId = charpterId ?: throw Util.missingProperty("charpterId", "charpterId",
                    reader),
                testId = testId ?: throw Util.missingProperty("testId", "testId", reader),
                ansow = ansow
            ).apply {
                // The elvis keeps the initializer when the key was absent: JSON without pageIndex
                // leaves it 0, and JSON without isUpload leaves it false.
                this.index = index ?: this.index
                this.isHasModify = isHasModify ?: this.isHasModify
                this.isShowAnswer = isShowAnswer ?: this.isShowAnswer
                this.isUpload = isUpload ?: this.isUpload
                this.pageIndex = pageIndex ?: this.pageIndex
            }
    }

    override fun toJson(writer: JsonWriter, value_: TopicDesc?) {
        // This adapter never writes a JSON null for the whole object; callers that need that must
        // wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are always written, nullable ones as JSON null, so fromJson can read the
        // output back, view-state fields included.
        writer.beginObject()
        writer.name("questionAnswer")
        nullableStringAdapter.toJson(writer, value_.questionAnswer)
        writer.name("questionBId")
        nullableStringAdapter.toJson(writer, value_.questionBId)
        writer.name("questionId")
        stringAdapter.toJson(writer, value_.questionId)
        writer.name("questionType")
        stringAdapter.toJson(writer, value_.questionType)
        writer.name("charpterId")
        stringAdapter.toJson(writer, value_.charpterId)
        writer.name("testId")
        intAdapter.toJson(writer, value_.testId)
        writer.name("ansow")
        nullableStringAdapter.toJson(writer, value_.ansow)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("isHasModify")
        booleanAdapter.toJson(writer, value_.isHasModify)
        writer.name("isShowAnswer")
        booleanAdapter.toJson(writer, value_.isShowAnswer)
        writer.name("isUpload")
        booleanAdapter.toJson(writer, value_.isUpload)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 31 is the exact length of "GeneratedJsonAdapter(TopicDesc)": 21 + 9 + 1
        // characters.
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("TopicDesc").append(')')
        }
    }
}
