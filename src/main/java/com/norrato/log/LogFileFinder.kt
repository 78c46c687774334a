/*
 * Finds the most recently modified entry in the log directory that FileLogTree writes to. Returns
 * null when that directory is unavailable, cannot be listed or is empty.
 */
package com.norrato.log

import android.content.Context
import java.io.File
import kotlin.jvm.JvmStatic

object LogFileFinder {

    /**
     * 获取最新的日志文件
     */
    @JvmStatic
    fun findLatestLogFile(context: Context): File? {
        val externalFilesDir = context.applicationContext.getExternalFilesDir("log") ?: return null
        val files = externalFilesDir.listFiles() ?: return null
        if (files.isEmpty()) {
            return null
        }
        var latestFile = files[0]
        var latestLastModified = latestFile.lastModified()
        for (i in 1 until files.size) {
            val file = files[i]
            val lastModified = file.lastModified()
            // The strict comparison keeps the first-listed file on ties; for example, times 5, 9,
            // 9 return the second file.
            if (latestLastModified < lastModified) {
                latestFile = file
                latestLastModified = lastModified
            }
        }
        return latestFile
    }
}
