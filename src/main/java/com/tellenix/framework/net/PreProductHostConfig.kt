/*
 * Fixed base URL for the pre-production environment, returned unchanged on every call.
 */
package com.tellenix.framework.net

/**
 * 预发布环境
 */
internal object PreProductHostConfig : HostConfig {
    private const val PRE_PRODUCT_URL = "http://pre-mobile.example"
    override fun getBaseUrl(): String {
        return PRE_PRODUCT_URL
    }
}
