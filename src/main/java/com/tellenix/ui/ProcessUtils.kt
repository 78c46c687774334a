package com.tellenix.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build

object ProcessUtils {
    /**
     * Return the name of the current process
     *
     * @return the name of the current process
     */
    @SuppressLint("ObsoleteSdkInt")
    fun getProcessName(): String? {
        // From API 28 a public call exists; older versions reach the hidden ActivityThread through
        // reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        return try {
            val clazz: Class<*> = Class.forName("android.app.ActivityThread")
            val getProcessName = clazz.getDeclaredMethod("currentProcessName")
            val invoke = getProcessName.invoke(null)
            if (invoke is String) invoke else null
        } catch (e: Exception) {
            // Reflection failures are rethrown unchecked; null is returned only when the result is
            // not a String.
            throw RuntimeException(e)
        }
    }

    /**
     * Check if the current process is the main process
     *
     * @param context context
     * @return `true`: yes<br></br>`false`: no
     */
    fun isMainProcess(context: Context): Boolean {
        // Only the main process is named exactly after the package; a null name compares false.
        return getProcessName() == context.packageName
    }
}
