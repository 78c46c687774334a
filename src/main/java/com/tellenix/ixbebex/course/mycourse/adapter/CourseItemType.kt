package com.tellenix.ixbebex.course.mycourse.adapter

// View types of the course list
internal const val TYPE_GROUP = 10
/**
 * S() chooses the header holder only for TYPE_GROUP.
 */
internal const val TYPE_CHILD = 11
