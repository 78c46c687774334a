/*
 * Shares one "yyyy-MM-dd HH:mm:ss" formatter in the default locale for comment times.
 */
package com.tellenix.ixbebex.course.comment

import java.text.SimpleDateFormat
import java.util.Locale

object CommentTimeFormat {
  private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

  fun getDateFormat(): SimpleDateFormat {
    return dateFormat
  }

}
