/*
 * Converts JSON objects to and from LiveDetailDTO.LiveDetail with Moshi, mapping wire keys such as
 * "address", "start_timeUn" and "signin" to Kotlin properties. fromJson reads the keys in any
 * order into local nullable holders and uses a bit mask to track which of three default-capable
 * parameters appeared. It then builds the object with either the primary constructor or a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes every key back from
 * the value's getters in a fixed order.
 */
package com.tellenix.ixbebex.live.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LiveDetailDTO_LiveDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveDetailDTO.LiveDetail>() {
    /**
     * Each name's position in this list is the branch number that selectName returns in fromJson,
     * so reordering the names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "recordId",
        "start_timeUn", "end_timeUn", "title", "teacher_name", "teacher_img", "appointmentSum",
        "signin", "live_num", "is_new_address")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "sdkLiveId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "startTime")

    /**
     * Nullable String adapter shared by teacher_name, teacher_img and is_new_address; unlike
     * stringAdapter, its null results are kept rather than rejected.
     */
    private val teacherAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "teacher")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "subscribeCount")

    /**
     * The boxed Integer type lets live_num decode as null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "basicUserCount")

    /**
     * Filled on the first use of the defaults path and reused after that; a race between threads
     * only means each one looks the constructor up.
     */
    @Volatile
    private var constructorRef: Constructor<LiveDetailDTO.LiveDetail>? = null

    public override fun fromJson(reader: JsonReader): LiveDetailDTO.LiveDetail {
        var sdkLiveId: String? = null
        var recordId: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var title: String? = null
        var teacher: String? = null
        var teacherIcon: String? = null
        var subscribeCount: Int? = null
        var subscribeState: Int? = null
        var basicUserCount: Int? = null
        var isNewAddress: String? = null
        // A cleared bit marks a default-capable parameter that was present: bit 1 for recordId,
        // bit 9 for live_num and bit 10 for is_new_address. Starting at -1 leaves every bit set,
        // meaning "use the declared default".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra server fields do not fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sdkLiveId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdkLiveId",
                            "address", reader)
                }
                1 -> {
                    recordId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_recordId",
                            "recordId", reader)
                    // Clears bit 1 (0x2), and only after a non-null value, which is why the
                    // primary path can cast recordId to String.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                            "start_timeUn", reader)
                }
                3 -> {
                    endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                            "end_timeUn", reader)
                }
                4 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                5 -> {
                    // A missing or null teacher_name both leave teacher null, with no mask bit
                    // involved.
                    teacher = teacherAdapter.fromJson(reader)
                }
                6 -> {
                    teacherIcon = teacherAdapter.fromJson(reader)
                }
                7 -> {
                    subscribeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribeCount",
                            "appointmentSum", reader)
                }
                8 -> {
                    subscribeState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_subscribeState",
                            "signin", reader)
                }
                9 -> {
                    basicUserCount = integerAdapter.fromJson(reader)
                    // Clears bit 9 even when the value read is null, so an explicit null is passed
                    // through instead of the default.
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    isNewAddress = teacherAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff9fd is -1 with bits 1, 9 and 10 cleared, meaning all three default-capable keys
        // appeared. Example: JSON that has recordId but lacks live_num and is_new_address ends
        // with mask 0xfffffffd and goes to the defaults constructor.
        if (mask == 0xfffff9fd.toInt()) {
            return LiveDetailDTO.LiveDetail(
                sdkLiveId = sdkLiveId ?: throw Util.missingProperty("sdkLiveId", "address", reader),
                _recordId = recordId as String,
                startTime = startTime ?: throw Util.missingProperty("startTime", "start_timeUn", reader),
                endTime = endTime ?: throw Util.missingProperty("endTime", "end_timeUn", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                teacher = teacher,
                teacherIcon = teacherIcon,
                subscribeCount = subscribeCount ?: throw Util.missingProperty("subscribeCount", "appointmentSum", reader),
                _subscribeState = subscribeState ?: throw Util.missingProperty("_subscribeState", "signin", reader),
                basicUserCount = basicUserCount,
                is_new_address = isNewAddress
            )
        } else {
            // Lists the property types in declaration order, then the int mask and the marker that
            // Kotlin's synthetic defaults constructor takes.
            val localConstructor: Constructor<LiveDetailDTO.LiveDetail>? = this.constructorRef
                    ?: LiveDetailDTO.LiveDetail::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Parameters whose mask bit is still set receive their declared defaults, so the null
            // passed for an absent recordId is not used; required keys still throw
            // missingProperty.
            return localConstructor!!.newInstance(
                sdkLiveId ?: throw Util.missingProperty("sdkLiveId", "address", reader),
                recordId,
                startTime ?: throw Util.missingProperty("startTime", "start_timeUn", reader),
                endTime ?: throw Util.missingProperty("endTime", "end_timeUn", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                teacher,
                teacherIcon,
                subscribeCount ?: throw Util.missingProperty("subscribeCount", "appointmentSum", reader),
                subscribeState ?: throw Util.missingProperty("_subscribeState", "signin", reader),
                basicUserCount,
                isNewAddress,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: LiveDetailDTO.LiveDetail?): Unit {
        // Writing null requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.getLiveId())
        writer.name("recordId")
        stringAdapter.toJson(writer, value_.getRecordIdValue())
        writer.name("start_timeUn")
        longAdapter.toJson(writer, value_.getStartTimeValue())
        writer.name("end_timeUn")
        longAdapter.toJson(writer, value_.getEndTimeValue())
        writer.name("title")
        stringAdapter.toJson(writer, value_.getLiveTitle())
        writer.name("teacher_name")
        teacherAdapter.toJson(writer, value_.getTeacherName())
        writer.name("teacher_img")
        teacherAdapter.toJson(writer, value_.getTeacherIconUrl())
        writer.name("appointmentSum")
        intAdapter.toJson(writer, value_.getSubscribeCountValue())
        writer.name("signin")
        intAdapter.toJson(writer, value_.getSubscribeStateValue())
        writer.name("live_num")
        integerAdapter.toJson(writer, value_.getBasicUserCountValue())
        writer.name("is_new_address")
        teacherAdapter.toJson(writer, value_.getIsNewAddressValue())
        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("LiveDetailDTO.LiveDetail").append(')') }
}
