/*
 * Wraps the Umeng analytics SDK. preInit and init set up the SDK with the app key and channel, and
 * init also turns on automatic page collection and multi-process support. The sign-in methods
 * attach a user profile id, optionally with a provider, to later events.
 */
package com.tellenix.statistic

import android.content.Context
import android.util.Log
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.tellenix.framework.net.isDebuggable
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object UmengStatistic {

    private const val TAG = "友盟统计"

    @JvmStatic
    fun init(context: Context, appKey: String, channel: String, pushSecret: String?) {
        // SDK logging is on only when the app is debuggable.
        UMConfigure.setLogEnabled(isDebuggable(context))
        UMConfigure.init(context.applicationContext, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, pushSecret)

        // 自动采集页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        UMConfigure.setProcessEvent(true)//支持多进程

        Log.i(TAG, "init: --->")


        if (isDebuggable(context)) {
            // Indexes 0 and 1 of the returned array are read as device id and mac.
            val testDeviceInfo = UMConfigure.getTestDeviceInfo(context)
            val deviceJson = JSONObject()
            deviceJson.put("device_id", testDeviceInfo[0])
            deviceJson.put("mac", testDeviceInfo[1])
            val deviceInfo = deviceJson.toString()
            Log.i(TAG, "设备信息:$deviceInfo")
        }
    }

    @JvmStatic
    fun signInProfile(id: String) {
        MobclickAgent.onProfileSignIn(id)
    }

    @JvmStatic
    fun signInProfileWithProvider(provider: String, id: String) {
        MobclickAgent.onProfileSignIn(provider, id)
    }

    @JvmStatic
    fun preInit(context: Context, appKey: String, channel: String) {
        // Unlike init, this passes only the key and channel and applies no page or process
        // settings.
        UMConfigure.preInit(context.applicationContext, appKey, channel)
    }
}
