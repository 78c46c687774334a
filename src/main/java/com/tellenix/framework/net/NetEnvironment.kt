/*
 * Resolves the startup HostConfig and tests the app's debuggable flag.
 */
package com.tellenix.framework.net

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * A top-level value, evaluated once when this file's class is first loaded.
 */
val current: HostConfig = EnvTypeStore.getEnvType().hostConfig

/**
 * 当前App只有在debug模式下，才启用切换接口功能
 */
fun isDebuggable(context: Context): Boolean {
    // Any exception while reading the flag is printed and treated as not debuggable.
    try {
        return checkDebuggable(context)
    } catch (ignore: Exception) {
        ignore.printStackTrace()
    }
    return false
}

private fun checkDebuggable(context: Context): Boolean {
    val ai: ApplicationInfo = context.applicationInfo
    return ai.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
