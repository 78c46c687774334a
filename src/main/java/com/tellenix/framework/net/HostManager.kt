/*
 * Serves the app's base URL. A set app.host system property wins; otherwise the HostConfig
 * captured at startup from the stored environment is used, and switchEnv only saves a choice for
 * the next launch.
 */
package com.tellenix.framework.net

import appcontext.AppContextProvider

object HostManager : HostConfig {

    @JvmStatic
    fun switchEnv(envType: EnvType) {

        val appContext = AppContextProvider.getAppContext()
        // Throws IllegalStateException on non-debuggable builds, before anything is saved.
        check(isDebuggable(appContext)) { "线上包不能切换环境" }
        /**
         * 保存当前的环境到本地，重启App后生效
         */
        EnvTypeStore.saveEnvType(envType)
    }

    @JvmStatic
    fun isPreProduct(): Boolean {
        return currentEnvType() == EnvType.PRE_PRODUCT
    }

    enum class EnvType(internal val hostConfig: HostConfig) {
        RELEASE(ReleaseHostConfig), PRE_PRODUCT(PreProductHostConfig)
        ;
    }

    @JvmStatic
    fun init() {

    }

    @JvmStatic
    fun currentEnvType(): EnvType {
        return EnvTypeStore.getEnvType()
    }

    /**
     * Fixed when this object initializes, unlike currentEnvType, which rereads storage; after
     * switchEnv the two can differ until the process restarts.
     */
    private val config = current

    /**
     * 本机的服务器（系统属性 app.host，如 http://127.0.0.1:8090）：设了就代替应用的所有域名
     */
    const val LOCAL_HOST_PROPERTY = "app.host"

    @JvmStatic
    fun localHost(): String? = System.getProperty(LOCAL_HOST_PROPERTY)

    override fun getBaseUrl(): String {
        return localHost() ?: config.getBaseUrl()
    }
}
