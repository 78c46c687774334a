/*
 * Data class holding one required course object, whose url may be null.
 */
package com.tellenix.ixbebex.course.intro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseIntroUrlDTO (
		val course: Course
) {
	@JsonClass(generateAdapter = true)
	data class Course (
			val url: String?
	)
}
