package com.tellenix.framework.net

import app.AppContextProvider

object HostManager : HostConfig {

    @JvmStatic
    fun switchEnv(envType: EnvType) {

        val appContext = AppContextProvider.getAppContext()
        // Throws IllegalStateException on non-debuggable builds.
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
     * Fixed when HostManager first loads, so a saved switch only applies after restart, while
     * currentEnvType reads storage each call.
     */
    private val config = current

    override fun getBaseUrl(): String {
        return config.getBaseUrl()
    }
}
