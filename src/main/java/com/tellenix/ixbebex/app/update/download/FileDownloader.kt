/*
 * Downloads a URL into a fixed file with OkHttp. download checks the HTTP status, then streams the
 * body to disk in 8 KB chunks, calling the listener with the percentage, total bytes and current
 * bytes after each chunk. Errors surface as exceptions to the caller.
 */
package com.tellenix.ixbebex.app.update.download

import android.accounts.NetworkErrorException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FileDownloader(
    private val file: File,
    private val mOnDownloadListener: (Float, Long, Long) -> Unit
) {

    /**
     * Each downloader instance creates its own client.
     */
    private val client = OkHttpClient()

    @Throws(IOException::class)
    private fun writeResponseBody(response: Response) {
        val body = response.body!!
        var input: InputStream? = null
        var output: FileOutputStream? = null
        var currentBytes: Long = 0L
        try {
            input = body.byteStream()
            file.parentFile?.mkdirs()
            // Any existing file at the path is removed before writing starts.
            if (file.exists()) {
                file.delete()
            }
            val totalBytes: Long = body.contentLength()
            val bytesIn = 8192
            val data = ByteArray(bytesIn)
            output = FileOutputStream(file)
            var count: Int
            while (input.read(data).also { count = it } != -1) {
                currentBytes += count
                output.write(data, 0, count)

                // Progress is reported only when the length is nonzero, which avoids dividing by
                // zero. For example, 2048 of 8192 bytes gives 25f.
                if (totalBytes != 0L) {
                    val progress = currentBytes * 100f / totalBytes
                    // The arguments go in the order percentage, total, then current.
                    mOnDownloadListener(progress, totalBytes, currentBytes)
                }

            }
            output.flush()
        } finally {
            // 关闭时的异常忽略
            try {
                body.close()
                input?.close()
            } catch (e: IOException) {
            }
            try {
                output?.close()
            } catch (e: IOException) {
            }
        }
    }


    @Throws(IOException::class, NetworkErrorException::class)
    fun download(url: String) {
        val request = Request.Builder()
            .url(url)
            .get()
            .build()

        // execute blocks until the response arrives, so it must not run on the main thread.
        val response: Response = client.newCall(request).execute()
        // A non-2xx status throws with the code before the file is touched.
        if (!response.isSuccessful) {
            throw NetworkErrorException("net error code = ${response.code}")
        }
        writeResponseBody(response)

    }


    companion object {

        private const val TAG = "ApkDownloader"
    }
}
