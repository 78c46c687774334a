/*
 * Read-only app, device and user settings, found through ARouter as an IProvider and also passed
 * to IOkHttpProvider when the HTTP client is built. It mixes build data, device data, user state,
 * privacy flags and payment settings. ConfigInfo groups an id, a key, a debug flag, a host and a
 * path for the two getters that return it.
 */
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

    /**
     * May return null; callers must check it before use.
     */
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

    /**
     * Both getConfigInfo and getAlipayConfigInfo return the same ConfigInfo shape.
     */
    ConfigInfo getConfigInfo();

    String getUmengAnalysisApkKey();

    /**
     * 安装包的渠道
     */
    String getApkChannel();

    String getChannel();

    String getChannelCode();

    /**
     * 注册、登录时上报的用户归属
     */
    String getBelonger();

    String getApkBeloger();

    String getProductName();

    /**
     * 版本检查时的安装包类型
     */
    String getApkType();

    boolean isDebug();

    /**
     * 题库资源从静态下载地址（DownloadUrls）取，否则从接口地址取
     */
    boolean useStaticResourceUrl();

    /**
     * 登录页的用户协议默认是否勾选
     */
    boolean isAgreementChecked();

    boolean isAgreementAccepted();

    boolean isTestPayment();

    boolean useLocalAlipayConfig();

    ConfigInfo getAlipayConfigInfo();

    String getPayConfigKey();

    boolean isWechatPaySupported();

    boolean isTuoZhanProject();

    boolean isNotTellenixProduct();

    String getWechatAppId();

    String getAliAuthAppSecret();

    boolean isStripImageSuffix();

    /**
     * Immutable holder: every field is final and set once in the constructor.
     */
    final class ConfigInfo {

        public final String appId;

        public final String appKey;

        public final boolean debugFlag;

        public final String serverHost;

        public final String serverPath;

        /**
         * The isDebug argument is stored in debugFlag.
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
