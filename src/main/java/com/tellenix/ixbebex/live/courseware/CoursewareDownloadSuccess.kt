/*
 * Holds the file name of a finished courseware download.
 */
package com.tellenix.ixbebex.live.courseware

data class CoursewareDownloadSuccess(
    val fileName: String,
)
