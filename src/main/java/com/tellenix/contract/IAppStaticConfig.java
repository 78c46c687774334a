package com.tellenix.contract;

import androidx.annotation.Nullable;

/**
 * 包含了APP的静态信息
 */
public interface IAppStaticConfig extends com.alibaba.android.arouter.facade.template.IProvider {

    int getVersionCode();

    String getAppVersion();

    String getAppName();

    String getFlavor();

    String getDeviceId();

    String getDeviceModel();

    String getBuildType();

    String getBaseUrl();

    String getPackageName();

    boolean isDebuggable();

    String getUmengKey();

    String getSecretKey();

    String getChannelName();

    int getRequestTimeout();

    @Deprecated
    boolean isLegacyMode();

    boolean isLoggedIn();

    @Nullable
    String getUserId();

    String getBrand();

    String getImei();

    String getSystemVersion();

    boolean isTestEnvironment();

    boolean isFirstLaunch();

    boolean isDebugMode();

    boolean isPrivacyAgreed();

    boolean isNightMode();

    String getLanguage();

    String getUserAgent();

    ConfigInfo getConfigInfo();

    /**
     * Immutable holder whose fields are all final and set once in the constructor.
     */
    final class ConfigInfo {

        public final String appId;

        public final String appKey;

        public final boolean debugFlag;

        public final String serverHost;

        public final String serverPath;

        /**
         * The isDebug argument is stored as debugFlag. Strings are kept as given, null included.
         */
        public ConfigInfo(String appId, String appKey, boolean isDebug, String serverHost, String serverPath) {
            this.appId = appId;
            this.appKey = appKey;
            this.debugFlag = isDebug;
            this.serverHost = serverHost;
            this.serverPath = serverPath;
        }
    }

}
