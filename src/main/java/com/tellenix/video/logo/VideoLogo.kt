/*
 * JSON body that maps the key logoUrl to logo, which is null when absent.
 */
package com.tellenix.video.logo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoLogo(
        @Json(name = "logoUrl") val logo: String? = null
)
