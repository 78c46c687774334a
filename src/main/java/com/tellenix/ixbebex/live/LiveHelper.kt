/*
 * Gathers helpers for the live module: masking of 11-digit names, two shared constants, and a
 * one-time start of the DWLive SDK.
 */
package com.tellenix.ixbebex.live

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.bokecc.sdk.mobile.live.DWLiveEngine
import java.util.concurrent.atomic.AtomicBoolean

object LiveHelper {
    private val initialized = AtomicBoolean(false)
    fun maskPhoneNumber(name: String): String {
        // Only a string of exactly 11 digits is masked, so 13812345678 becomes 138****5678, and
        // any other string is returned unchanged.
        return if (TextUtils.isDigitsOnly(name) && name.length == 11) {
            name.take(3) + "****" + name.takeLast(4)
        } else {
            name
        }
    }

    const val secretKey = "YOUR_SECRET_KEY"

    const val defaultPassword = "123456"

    fun initSdk(app: Context) {
        // 防止重复初始化
        if (initialized.compareAndSet(false, true)) {
            // 初始化DWLive sdk
            DWLiveEngine.init(app.applicationContext as Application, true, false, false)
        }
    }
}
