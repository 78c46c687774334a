/*
 * Downloads one URL into a given File on a background thread and reports start, progress,
 * completion, error and cancellation to a DownloadListener2. start creates a thread that runs
 * download. download makes a blocking OkHttp call and streams the body through writeBody. Every
 * listener call is posted through ThreadPools.getMainHandler() instead of running on that thread.
 * The volatile active flag is shared with cancel: clearing it stops the copy loop and suppresses
 * onComplete.
 */
package com.tellenix.ixbebex.live.courseware

import com.tellenix.contract.util.ThreadPools
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class CoursewareDownloader(
    private val okHttpClient: OkHttpClient,
    private val file: File,
    private val downloadUrl: String,
    private val downloadListener: DownloadListener2,
) {

    @Volatile
    private var active = true

    companion object {
        private const val TAG = "课件下载器"
    }

    private fun download() {
        try {
            active = true
            postToMain { downloadListener.onStart() }
            val request = Request.Builder().url(downloadUrl).build()
            val response = okHttpClient.newCall(request).execute()
            //得到返回的response对象
            if (response.isSuccessful) {
                file.parentFile?.mkdirs()
                file.delete()
                writeBody(response)
                // This is false when cancel ran during the copy. In that case onCancel has already
                // been posted, so onComplete is skipped.
                if (active) {
                    Timber.tag(TAG).d("下载完成:${file.absolutePath}")
                    postToMain { downloadListener.onComplete() }
                }
            } else {
                // A non-2xx status becomes an exception so that it reaches onError through the
                // same catch as network and file failures.
                throw IOException("http fail,code is " + response.code)
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            postToMain { downloadListener.onError(e) }
        }
    }

    private fun postToMain(callback: () -> Unit) {
        ThreadPools.getMainHandler().post { callback() }
    }

    private fun writeBody(response: Response) {
        val responseBody = response.body
        var input: InputStream? = responseBody?.byteStream()
        var output: FileOutputStream? = null
        try {
            //进行写入操作 得到文件的总长度
            val fileLength = responseBody?.contentLength() ?: 0
            Timber.tag(TAG).d("当前的下载的文件总长度----->$fileLength")
            val data = ByteArray(1024 * 8)
            var count: Int
            var total: Long = 0
            output = FileOutputStream(file)
            // read runs before active is checked, so after cancel one more chunk may be read but
            // is not written.
            while (input!!.read(data).also { count = it } != -1 && active) {
                total += count.toLong()
                output.write(data, 0, count)
                // Progress is a percent of contentLength: 4096 bytes of 8192 gives 50.
                val progress = (total * 100f / fileLength).toInt()
                postToMain { downloadListener.onProgress(progress, total, fileLength) }
            }
            output.flush()
        } finally {
            //close关闭所有的 stream以及responseBody
            try {
                responseBody?.close()
            } catch (_: Exception) {
            }
            try {
                input?.close()
            } catch (_: Exception) {
            }
            try {
                output?.close()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * This can run on any thread. It deletes the partly written file and posts onCancel, and the
     * download thread sees the cleared flag at its next loop check.
     */
    fun cancel() {
        active = false
        if (file.exists()) {
            file.delete()
        }
        postToMain {
            downloadListener.onCancel()
        }
    }

    fun start() {
        val downloadThread = Thread(Runnable {
            download()
        }, "课件下载")
        downloadThread.start()
    }

}
