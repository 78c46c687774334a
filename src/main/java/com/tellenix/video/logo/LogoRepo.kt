/*
 * Fetches the live-video logo address for the current product on a new main-thread coroutine and
 * passes it to a callback.
 */
package com.tellenix.video.logo

import com.tellenix.global.AppProductManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

object LogoRepo {

    private const val LOG_TAG = "视频LOGO"

    /**
     * 异步获取 logo 地址, 地址非空时回调
     */
    fun getLogo(callback: (String) -> Unit) {
        MainScope().launch {
            try {
                val produceType = AppProductManager.getCurrentProduct().productType
                val result = LogoApi().getLogo(produceType).data
                val path = result?.logo
                // The callback runs on the main dispatcher, and only for a non-empty address.
                // Failures, including any thrown by the callback, are logged and dropped.
                if (!path.isNullOrEmpty()) {
                    callback(path)
                }
                Timber.tag(LOG_TAG).i("地址:$path")
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e)
            }
        }
    }
}
