/*
 * Loads UrlCacheKey images by downloading the URL through StringUrlFetcher with 2_500 passed in.
 * The body is then decrypted with DesCipher and Base64-decoded.
 */
package com.tellenix.glide

import android.util.Base64
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL

class UrlModelLoader : ModelLoader<UrlCacheKey, InputStream> {

    override fun buildLoadData(
        model: UrlCacheKey,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? {
        // The model is also the source key, so one URL maps to one cache entry; width, height and
        // options are ignored.
        return ModelLoader.LoadData<InputStream>(model, DecryptingFetcher(model.url))
    }

    override fun handles(model: UrlCacheKey): Boolean {
        return true
    }

    /**
     * 专用于解密图片的下载器
     */
    internal class DecryptingFetcher(url: String) :
        StringUrlFetcher(url, 2_500) {

        @Throws(IOException::class)
        override fun loadDataWithRedirects(
            url: URL?,
            redirects: Int,
            lastUrl: URL?,
            headers: Map<String, String>?
        ): InputStream {
            val stream = super.loadDataWithRedirects(url, redirects, lastUrl, headers)
            // The whole response is read into memory before decryption, so the result is a
            // byte-array stream, not a live network stream.
            val encodedBytes = stream.readBytes()
            val decryptedBytes = DesCipher.decrypt(encodedBytes, "A1B2C3D4E5F60708")
            val decodedBytes = Base64.decode(decryptedBytes, Base64.DEFAULT)

            // Returns the decoded bytes when the URL text is non-empty, and the raw downloaded
            // bytes otherwise.
            val isEncoded = url.toString().isNotEmpty()
            return if (isEncoded) ByteArrayInputStream(decodedBytes) else ByteArrayInputStream(
                encodedBytes
            )
        }
    }
}
