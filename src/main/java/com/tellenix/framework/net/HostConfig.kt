package com.tellenix.framework.net

/**
 * 用于统一管理域名相关
 */
interface HostConfig {
    /**
     * 获取baseurl
     */
    fun getBaseUrl(): String
}
