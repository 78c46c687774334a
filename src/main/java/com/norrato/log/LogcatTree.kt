/*
 * Mirrors Timber output to Logcat with the same priority filter as FileLogTree, adding any
 * throwable's stack trace after a slash.
 */
package com.norrato.log

import android.util.Log
import timber.log.Timber

class LogcatTree(private val debugEnabled:Boolean) : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return debugEnabled || priority >= Log.INFO
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag, if (t != null) message + "/" + Log.getStackTraceString(t) else message)
    }
}
