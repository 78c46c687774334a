/*
 * Six-field class, all required, whose JSON key "shipinId" maps to recordId while the other keys
 * match the property names.
 */
package com.tellenix.ixbebex.course.record

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VideoRecordDTO(
	@Json(name = "chapterId") val chapterId: String,
	@Json(name = "shipinId") val recordId: String,
	@Json(name = "videoId") val videoId: String,
	@Json(name = "position") val position: Int,
	@Json(name = "duration") val duration: Long,
	@Json(name = "lastTime") val lastTime: Long)
