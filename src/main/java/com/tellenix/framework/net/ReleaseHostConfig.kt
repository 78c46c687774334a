/*
 * Fixed base URL for the release environment, returned unchanged on every call.
 */
package com.tellenix.framework.net

/**
 * 线上环境
 */
internal object ReleaseHostConfig : HostConfig {
    private const val RELEASE_URL = "https://mobile.example"
    override fun getBaseUrl(): String {
        return RELEASE_URL
    }
}
