/*
 * Runs third-party SDK setup at most once per process: init guards with an atomic flag, then
 * starts Umeng statistics with the app's channel.
 */
package com.tellenix.ixbebex

import android.app.Application
import android.util.Log
import com.tellenix.contract.AppComponent
import com.tellenix.statistic.UmengStatistic
import java.util.concurrent.atomic.AtomicBoolean

object SdkInitializer {

    private const val TAG = "第三方SDK初始化---->"

    @JvmStatic
    fun init(app: Application) {
        // Only the single caller that flips false to true proceeds, so repeated or concurrent
        // calls skip setup.
        if (initialized.compareAndSet(false, true)) {
            initSdk(app)
        }
    }

    private val initialized = AtomicBoolean(false)

    private fun initSdk(application: Application) {
        Log.d(TAG, "开始初始化SDK")
        val component = AppComponent.obtain(application)
        // 初始化友盟统计
        UmengStatistic.init(
            application,
            "YOUR_UMENG_APP_KEY",
            component.appStaticConfig.apkChannel,
            null
        )
    }
}
