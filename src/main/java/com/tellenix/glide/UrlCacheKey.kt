/*
 * Feeds the URL bytes, captured once at construction, into the disk-cache digest, so reassigning
 * url later leaves the key unchanged.
 */
package com.tellenix.glide

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class UrlCacheKey(var url: String) : Key {

    private val urlBytes = url.toByteArray()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(urlBytes)
    }
}
