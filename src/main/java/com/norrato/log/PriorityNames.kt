/*
 * Maps Android log priorities to the single letters written into log lines; an unknown priority
 * such as 10 is written as its number, "10".
 */
package com.norrato.log

import android.util.Log

fun toLevelName(priority: Int): String {
    return toLevelLetter(priority)
}

private fun toLevelLetter(priority: Int): String {
    return when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        Log.ASSERT -> "A"
        else -> priority.toString()
    }
}
