/*
 * Declares a file-private constant naming a chapter comment view model.
 */
package com.tellenix.ixbebex.course.comment

private const val viewModelName = "ChapterCommentViewModel"
