/*
 * Pairs a feed id with a count that cannot change.
 */
package com.tellenix.ixbebex.course.comment

import androidx.annotation.Keep

@Keep
data class VideoChapterCommentTotal(
    val feedId: String,
    val count: Int
)
