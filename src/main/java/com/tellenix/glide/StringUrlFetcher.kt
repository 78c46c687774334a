package com.tellenix.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import com.tellenix.contract.AppComponent
import okhttp3.Call
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * 按字符串地址下载图片（应用的 OkHttpClient，跟随重定向）；子类可在 loadDataWithRedirects 中处理下载的数据
 */
open class StringUrlFetcher(private val url: String, private val timeoutMs: Int) : DataFetcher<InputStream> {

    private var call: Call? = null
    private var body: ResponseBody? = null

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        try {
            callback.onDataReady(loadDataWithRedirects(URL(url), 0, null, emptyMap()))
        } catch (e: Exception) {
            // a subclass's handling of the bytes (decryption) fails with other exceptions than IOException
            callback.onLoadFailed(e)
        }
    }

    @Throws(IOException::class)
    open fun loadDataWithRedirects(url: URL?, redirects: Int, lastUrl: URL?, headers: Map<String, String>?): InputStream {
        val request = Request.Builder().url(url!!)
        headers?.forEach { (name, value) -> request.addHeader(name, value) }
        val client = AppComponent.getInstance().okHttpClient.newBuilder()
            .callTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS)
            .build()
        val response = client.newCall(request.build()).also { call = it }.execute()
        if (!response.isSuccessful) {
            response.close()
            throw HttpException(response.message, response.code)
        }
        return response.body!!.also { body = it }.byteStream()
    }

    override fun cleanup() {
        body?.close()
    }

    override fun cancel() {
        call?.cancel()
    }

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun getDataSource(): DataSource = DataSource.REMOTE
}
