package com.tellenix.ixbebex.course.comment

import app.api.CommentApi
import app.api.ServiceProvider

// Supplies the CommentApi instance on demand.
private object CommentServiceProvider : () -> CommentApi {
    /**
     * Each call asks ServiceProvider for a CommentApi; nothing is cached here.
     */
    override fun invoke(): CommentApi = ServiceProvider.createCommentApi()
}
