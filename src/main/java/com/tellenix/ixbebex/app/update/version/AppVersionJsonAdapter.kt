/*
 * Moshi adapter for AppVersion that reads and writes the five apk* keys. fromJson walks the object
 * once, matching names by index through options, and records in mask0 which defaulted parameters
 * were actually seen. The mask then decides between the plain constructor and the Kotlin defaults
 * constructor, which is looked up reflectively once and cached. toJson writes every property back
 * under the same keys.
 */
package com.tellenix.ixbebex.app.update.version

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppVersionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppVersion>() {
    /**
     * The order here fixes the indices returned by selectName: 0 is apkName through 4 is
     * apkVersionType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apkName", "apkVersion",
        "apkVersionCode", "apkVersionDesc", "apkVersionType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "downloadUrl")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "versionCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "updateDesc")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "updateType")

    /**
     * Cached defaults constructor; volatile so other threads see it once set, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppVersion>? = null

    override fun fromJson(reader: JsonReader): AppVersion {
        var downloadUrl: String? = null
        var versionName: String? = null
        var versionCode: Long = 0
        var updateDesc: String? = null
        var updateType: Int = 0
        // Each bit stands for a constructor parameter by position and starts set; bits 2, 3 and 4
        // are cleared when versionCode, updateDesc and updateType appear.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped along with the name, so extra server fields do not
                    // break parsing.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required string throws here, while a missing key
                    // is only caught after the loop.
                    downloadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadUrl",
                        "apkName", reader)
                }
                1 -> {
                    versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName",
                        "apkVersion", reader)
                }
                2 -> {
                    versionCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
                            "apkVersionCode", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // An explicit null is accepted and still clears bit 3.
                    updateDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    updateType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateType",
                        "apkVersionType", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // Example: with all three optional keys present, mask0 is -1 with bits 2, 3 and 4 cleared,
        // which equals 0xFFFFFFE3, so no defaults are needed; a missing apkVersionType leaves bit
        // 4 set and takes the reflective path.
        return if (mask0 == 0xFFFFFFE3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AppVersion(
                downloadUrl = downloadUrl ?: throw Util.missingProperty("downloadUrl", "apkName",
                    reader),
                versionName = versionName ?: throw Util.missingProperty("versionName", "apkVersion",
                    reader),
                versionCode = versionCode,
                updateDesc = updateDesc,
                updateType = updateType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default markers)
            val localConstructor = this.constructorRef ?:
                AppVersion::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The defaults constructor fills each parameter whose bit is still set with its
            // declared default, so the placeholder 0 or null read above is ignored for those; the
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                downloadUrl ?: throw Util.missingProperty("downloadUrl", "apkName", reader),
                versionName ?: throw Util.missingProperty("versionName", "apkVersion", reader),
                versionCode,
                updateDesc,
                updateType,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all five keys in a fixed order, passing updateDesc through the nullable adapter so a
     * null description is handed to the writer rather than rejected.
     */
    override fun toJson(writer: JsonWriter, value_: AppVersion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apkName")
        stringAdapter.toJson(writer, value_.downloadUrl)
        writer.name("apkVersion")
        stringAdapter.toJson(writer, value_.versionName)
        writer.name("apkVersionCode")
        longAdapter.toJson(writer, value_.versionCode)
        writer.name("apkVersionDesc")
        nullableStringAdapter.toJson(writer, value_.updateDesc)
        writer.name("apkVersionType")
        intAdapter.toJson(writer, value_.updateType)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("AppVersion")
            append(')')
        }
    }
}
