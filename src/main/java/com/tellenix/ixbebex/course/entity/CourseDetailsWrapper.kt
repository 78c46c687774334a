/*
 * Pairs a type string with a course list, empty by default.
 */
package com.tellenix.ixbebex.course.entity

import androidx.annotation.Keep

/**
 * Keeps shrinking from removing or renaming this class.
 */
@Keep
data class CourseDetailsWrapper(val type:String,val courseGroupList: List<CourseDetail.Course> = ArrayList())
