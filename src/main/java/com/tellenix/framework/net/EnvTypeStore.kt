/*
 * Stores the chosen network environment as its enum ordinal in the HOST_CONFIG preferences. The
 * stored value is read back only on debuggable builds; other builds always get RELEASE.
 */
package com.tellenix.framework.net

import android.annotation.SuppressLint
import android.content.Context
import appcontext.AppContextProvider

/**
 * 定义环境的存储机制工具类
 */
internal object EnvTypeStore {
    private const val KEY_ENV_TYPE = "env_type_"
    private val prefs by lazy {
        AppContextProvider.getAppContext().getSharedPreferences("HOST_CONFIG", Context.MODE_PRIVATE)
    }

    fun getEnvType(): HostManager.EnvType {
        val appContext = AppContextProvider.getAppContext()
        return if (!isDebuggable(appContext)) {
            HostManager.EnvType.RELEASE
        } else {
            // If the key is unset, this falls back to RELEASE's ordinal; a stored 1 maps to
            // values()[1], which is PRE_PRODUCT.
            val ordinal: Int = prefs.getInt(KEY_ENV_TYPE, HostManager.EnvType.RELEASE.ordinal)
            HostManager.EnvType.values().get(ordinal)
        }
    }

    @SuppressLint("ApplySharedPref")
    fun saveEnvType(envType: HostManager.EnvType) {
        // commit writes synchronously, so the value is on disk before the caller continues.
        prefs.edit().also {
            it.putInt(KEY_ENV_TYPE, envType.ordinal)
        }.commit()
    }
}
