/*
 * Reads and writes LiveDetail as a JSON object keyed by the server names listed in options.
 * fromJson collects each value into a nullable local in whatever order the keys arrive. It builds
 * LiveDetail only after endObject, so a required key that never appeared fails there rather than
 * mid-read. toJson writes all nine keys in one fixed order. The delegate adapters are fetched from
 * Moshi once, when this adapter is constructed.
 */
package com.tellenix.ixbebex.live.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveDetailJsonAdapter(moshi: Moshi) : JsonAdapter<LiveDetail>() {
    /**
     * A name's position in this list is the index selectName returns, so the when branches 0 to 8
     * in fromJson must stay in the same order; -1 means a key that is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "start_timeUn", "end_timeUn", "title", "teacher_name", "teacher_img", "appointmentSum", "signin", "live_num")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "sdkLiveId")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.java, emptySet(), "startTime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "teacher")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.java, emptySet(), "subscribeCount")

    /**
     * The boxed Integer type lets a JSON null come back as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "basicUserCount")

    override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LiveDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): LiveDetail {
      var sdkLiveId: String? = null
      var startTime: Long? = null
      var endTime: Long? = null
      var title: String? = null
      var teacher: String? = null
      var teacherIcon: String? = null
      var subscribeCount: Int? = null
      var subscribeState: Int? = null
      // Starts at 0, so an absent live_num yields 0, while an explicit null in the JSON replaces
      // it with null.
      var basicUserCount: Int? = 0
      reader.beginObject()
      // A key that repeats just overwrites the earlier value, so the last one wins.
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // Required field: a JSON null throws at once, naming both the Kotlin property and the
          // JSON key.
          0 -> sdkLiveId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdkLiveId", "address", reader)
          1 -> startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
              "start_timeUn", reader)
          2 -> endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
              "end_timeUn", reader)
          3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          // teacher_name and teacher_img may be null or absent; either case leaves the property
          // null.
          4 -> teacher = nullableStringAdapter.fromJson(reader)
          5 -> teacherIcon = nullableStringAdapter.fromJson(reader)
          6 -> subscribeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribeCount",
              "appointmentSum", reader)
          7 -> subscribeState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_subscribeState",
              "signin", reader)
          8 -> basicUserCount = nullableIntAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Each required value still null here means its key was never seen, which throws
      // missingProperty; for example, a body without signin fails on _subscribeState.
      return LiveDetail(
          sdkLiveId = sdkLiveId ?: throw Util.missingProperty("sdkLiveId", "address", reader),
          startTime = startTime ?: throw Util.missingProperty("startTime", "start_timeUn", reader),
          endTime = endTime ?: throw Util.missingProperty("endTime", "end_timeUn", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          teacher = teacher,
          teacherIcon = teacherIcon,
          subscribeCount = subscribeCount ?: throw Util.missingProperty("subscribeCount",
              "appointmentSum", reader),
          _subscribeState = subscribeState ?: throw Util.missingProperty("_subscribeState", "signin",
              reader),
          basicUserCount = basicUserCount
      )
    }

    override fun toJson(writer: JsonWriter, value: LiveDetail?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("address")
      stringAdapter.toJson(writer, value.sdkLiveId)
      writer.name("start_timeUn")
      longAdapter.toJson(writer, value.startTime)
      writer.name("end_timeUn")
      longAdapter.toJson(writer, value.endTime)
      writer.name("title")
      stringAdapter.toJson(writer, value.title)
      writer.name("teacher_name")
      // Null teacher fields are passed to the writer as null; whether the key then appears depends
      // on the writer's null setting.
      nullableStringAdapter.toJson(writer, value.teacher)
      writer.name("teacher_img")
      nullableStringAdapter.toJson(writer, value.teacherIcon)
      writer.name("appointmentSum")
      intAdapter.toJson(writer, value.subscribeCount)
      writer.name("signin")
      intAdapter.toJson(writer, value._subscribeState)
      writer.name("live_num")
      nullableIntAdapter.toJson(writer, value.basicUserCount)
      writer.endObject()
    }
  }
