/*
 * Reports the current process name, and whether this is the main process, whose default name
 * equals the package name.
 */
package com.norrato.log

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build

object ProcessNameUtils {
    @SuppressLint("ObsoleteSdkInt")
    fun getProcessName(): String? {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName()
        } else {
            // Below API 28 the name comes from the static currentProcessName method, reached by
            // reflection. A non-String result becomes null, and any reflection failure is rethrown
            // unchecked.
            try {
                val clazz = Class.forName("android.app.ActivityThread")
                val method = clazz.getDeclaredMethod("currentProcessName")
                return method.invoke(null) as? String
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    fun isMainProcess(context: Context): Boolean {
        return getProcessName() == context.packageName
    }
}
