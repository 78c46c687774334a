/*
 * Sends Timber log calls to a daily text file for each process, written on one background thread.
 * Each call records the caller's thread name and a timestamp, then posts a runnable that formats
 * one line and appends it through the shared writer. Only the handler thread writes, so the writer
 * needs no lock. The file is picked once, at construction, so a process running past midnight
 * keeps using the earlier day's file.
 */
package com.norrato.log

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class FileLogTree(context: Context, private val debugEnabled: Boolean) : Timber.Tree() {

    /**
     * Every calling thread uses this formatter, so log() formats under a lock on it;
     * SimpleDateFormat keeps mutable state between calls.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

    private val writer: BufferedWriter

    init {
        val dir = context.getExternalFilesDir("log")!!
        dir.mkdirs()

        // 日志文件命名: 进程名-yyyy-MM-dd.log
        val fileName: String =
            ProcessNameUtils.getProcessName() + "-" + SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(Date()) + ".log"
        val file = File(dir, fileName)

        // Opened in append mode, so restarting the process on the same day extends the existing
        // file instead of truncating it.
        writer = FileOutputStream(file, true).writer().buffered()
    }

    /**
     * One looper thread runs every write in posting order, which keeps lines from different
     * callers from interleaving.
     */
    private val handler: Handler = HandlerThread("FileWriterLogger").let {
        it.start()
        Handler(it.looper)
    }

    /**
     * Must stay after the handler property: i() passes through isLoggable and then log(), which
     * posts to handler. INFO always passes the filter, so this banner is written even without
     * debugEnabled.
     */
    init {
        i("-------------------------------App已启动-----------------------------------")
    }

    private fun writeLogSafely(
        threadName: String?,
        date: String,
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        try {
            writeLine(threadName, date, priority, tag, message, t)
        } catch (ignore: Exception) {
            // A failed write is reported to Logcat instead of escaping and stopping the writer
            // thread.
            Log.e(TAG, "写入日志失败", ignore)
        }
    }

    /**
     * For priority 4 and a null tag, writes "<time>/main I/-: text ", then any stack trace and a
     * newline. It flushes after every line so each entry is on disk even if the process dies right
     * after.
     */
    private fun writeLine(
        threadName: String?,
        date: String?,
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        writer.write(date)
        writer.write("/")
        writer.write(threadName)
        writer.write(" ")
        writer.write(toLevelName(priority))
        writer.write("/")
        writer.write(tag ?: "-")
        writer.write(": ")
        writer.write(message)
        writer.write(" ")
        t?.let {
            writer.write(
                Log.getStackTraceString(
                    t
                )
            )
        }
        writer.newLine()
        writer.flush()
    }

    /**
     * Verbose and debug are dropped unless debugEnabled is set; INFO, WARN, ERROR and ASSERT
     * always pass.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return debugEnabled ||
                priority >= Log.INFO
    }

    @SuppressLint("LogNotTimber")
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Read on the caller's thread, because inside the runnable it would be the writer thread's
        // name.
        val name = Thread.currentThread().name
        // Taken at call time, so it shows when the event happened rather than when the queue
        // reached it.
        val date = synchronized(dateFormat) {
            dateFormat.format(Date())
        }
        Message.obtain(handler) {
            writeLogSafely(name, date, priority, tag, message, t)
        }.apply {
            // Asynchronous messages are not held back by a synchronization barrier on the looper.
            isAsynchronous = true
            sendToTarget()
        }
    }

    companion object {
        private const val TAG = "日志文件"
    }
}
