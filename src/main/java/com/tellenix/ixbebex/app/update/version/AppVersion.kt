/*
 * Moshi model of an update version, mapping the server's apk* JSON keys onto Kotlin names;
 * versionCode, updateDesc and updateType take defaults when absent.
 */
package com.tellenix.ixbebex.app.update.version

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AppVersion(
    @Json(name = "apkName") val downloadUrl: String,
    @Json(name = "apkVersion") val versionName: String,
    @Json(name = "apkVersionCode") val versionCode: Long = 0,
    @Json(name = "apkVersionDesc") val updateDesc: String? = null,
    /**
     * 更新类型 2为强制更新。默认0
     */
    @Json(name = "apkVersionType") val updateType: Int = 0
) {
    /**
     * True only for updateType 2; 0 or any other value is not a forced update.
     */
    val isForceUpdate: Boolean
        get() = updateType == 2
}
