/*
 * Registers Glide loaders so UrlCacheKey models load through a reflectively built UrlModelLoader,
 * and GlideUrl loads run on the app's shared OkHttpClient.
 */
package com.tellenix.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.tellenix.contract.AppComponent
import okhttp3.Call
import java.io.InputStream

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // append adds this loader after any already registered for UrlCacheKey, while replace
        // below drops Glide's default GlideUrl loaders.
        registry.append(
            UrlCacheKey::class.java, InputStream::class.java,
            ReflectiveModelFactory(UrlModelLoader::class)
        )
        // 网络图片也走应用的 OkHttpClient
        registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(Call.Factory { AppComponent.getInstance().okHttpClient.newCall(it) })
        )
    }

    /**
     * Returning false stops Glide from reading modules declared in the manifest.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
