/*
 * Puts a crash logger in front of whatever default uncaught-exception handler was set before
 * install().
 */
package com.norrato.log

import kotlin.jvm.JvmStatic
import timber.log.Timber

object UncaughtExceptionLogger {
    private const val TAG = "ExceptionLogger"

    /**
     * 全局异常捕获
     */
    @JvmStatic
    fun install() {
        // The previous handler is kept so each crash is logged and then passed on. Calling install
        // twice wraps twice and logs each crash twice.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t: Thread, e: Throwable ->
            logAndForward(defaultHandler, t, e)
        }
    }

    private fun logAndForward(
        handler: Thread.UncaughtExceptionHandler?,
        t: Thread,
        e: Throwable
    ) {
        Timber.tag(TAG).e(e, "[$t] crash")
        handler?.uncaughtException(t, e)
    }
}
