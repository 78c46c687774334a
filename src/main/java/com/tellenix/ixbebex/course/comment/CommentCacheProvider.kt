package com.tellenix.ixbebex.course.comment

import app.api.CourseApi
import app.api.ServiceProvider

// Supplies the CourseApi instance on demand.
private object CommentCacheProvider : () -> CourseApi {
    /**
     * Each call asks ServiceProvider for a CourseApi; this object holds nothing.
     */
    override fun invoke(): CourseApi = ServiceProvider.createCourseApi()
}
