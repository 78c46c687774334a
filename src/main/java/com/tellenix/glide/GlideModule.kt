package com.tellenix.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        registry.append(
            UrlCacheKey::class.java, InputStream::class.java,
            ReflectiveModelFactory(UrlModelLoader::class)
        )
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
