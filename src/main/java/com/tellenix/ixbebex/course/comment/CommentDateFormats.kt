/*
 * Shares one top-level date-time formatter that uses the device's default locale.
 */
package com.tellenix.ixbebex.course.comment

import java.text.SimpleDateFormat
import java.util.Locale

val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
