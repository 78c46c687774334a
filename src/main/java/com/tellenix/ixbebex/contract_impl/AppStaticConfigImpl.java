package com.tellenix.ixbebex.contract_impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sytatia.escode.R;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.util.PrivacySPUtil;
import com.tellenix.framework.net.HostManager;
import com.tellenix.framework.net.NetEnvironmentKt;
import com.tellenix.global.UserInfoManager;

/**
 * 应用的静态配置：版本、设备、渠道，以及本应用的默认科目
 */
@Route(path = "/app/app_static_config")
public class AppStaticConfigImpl implements IAppStaticConfig {

    /**
     * 本应用（金职）的默认科目，也是注册、登录时上报的归属
     */
    private static final String PRODUCT = "JINZHIRENLI";

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getVersionCode() {
        return packageInfo().versionCode;
    }

    @Override
    public String getAppVersion() {
        return packageInfo().versionName;
    }

    @Override
    public String getAppName() {
        return context.getString(R.string.app_name);
    }

    @Override
    public String getFlavor() {
        return getAppVersion();
    }

    @Override
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getBuildType() {
        return isDebuggable() ? "debug" : "release";
    }

    @Override
    public String getBaseUrl() {
        return HostManager.INSTANCE.getBaseUrl();
    }

    @Override
    public String getPackageName() {
        return context.getPackageName();
    }

    @Override
    public boolean isDebuggable() {
        return NetEnvironmentKt.isDebuggable(context);
    }

    @Override
    public String getUmengKey() {
        return context.getString(R.string.umeng_app_key);
    }

    /**
     * 默认科目
     */
    @Override
    public String getSecretKey() {
        return PRODUCT;
    }

    @Override
    public String getChannelName() {
        return context.getString(R.string.app_channel);
    }

    /**
     * 默认科目的端口号
     */
    @Override
    public int getRequestTimeout() {
        return 0;
    }

    @Override
    public boolean isLegacyMode() {
        return false;
    }

    @Override
    public boolean isLoggedIn() {
        return UserInfoManager.getInstance(context).getUserInfo().hasLogin();
    }

    @Nullable
    @Override
    public String getUserId() {
        return UserInfoManager.getInstance(context).getUserInfo().getUsername();
    }

    @Override
    public String getBrand() {
        return Build.BRAND;
    }

    @Override
    public String getImei() {
        return getDeviceId();
    }

    @Override
    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public boolean isTestEnvironment() {
        return HostManager.isPreProduct();
    }

    /**
     * 还没同意隐私政策，就是第一次打开
     */
    @Override
    public boolean isFirstLaunch() {
        return !isPrivacyAgreed();
    }

    @Override
    public boolean isDebugMode() {
        return isDebuggable();
    }

    @Override
    public boolean isPrivacyAgreed() {
        return PrivacySPUtil.getInstance(context).hasAgreePrivacyAgreement();
    }

    @Override
    public boolean isNightMode() {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public String getLanguage() {
        return "zh_ZTK";
    }

    @Override
    public String getUserAgent() {
        return getPackageName() + "/" + getAppVersion();
    }

    @Override
    public ConfigInfo getConfigInfo() {
        return new ConfigInfo(getWechatAppId(), getUmengKey(), isDebuggable(), getBaseUrl(), "");
    }

    @Override
    public String getUmengAnalysisApkKey() {
        return getUmengKey();
    }

    @Override
    public String getApkChannel() {
        return getChannelName();
    }

    @Override
    public String getChannel() {
        return getChannelName();
    }

    @Override
    public String getChannelCode() {
        return getChannelName();
    }

    @Override
    public String getBelonger() {
        return PRODUCT;
    }

    @Override
    public String getApkBeloger() {
        return getBelonger();
    }

    @Override
    public String getProductName() {
        return PRODUCT;
    }

    @Override
    public String getApkType() {
        return PRODUCT;
    }

    @Override
    public boolean isDebug() {
        return isDebuggable();
    }

    @Override
    public boolean useStaticResourceUrl() {
        return false;
    }

    @Override
    public boolean isAgreementChecked() {
        return false;
    }

    @Override
    public boolean isAgreementAccepted() {
        return isAgreementChecked();
    }

    @Override
    public boolean isTestPayment() {
        return false;
    }

    @Override
    public boolean useLocalAlipayConfig() {
        return false;
    }

    @Override
    public ConfigInfo getAlipayConfigInfo() {
        return getConfigInfo();
    }

    @Override
    public String getPayConfigKey() {
        return PRODUCT;
    }

    @Override
    public boolean isWechatPaySupported() {
        return true;
    }

    @Override
    public boolean isTuoZhanProject() {
        return false;
    }

    @Override
    public boolean isNotTellenixProduct() {
        return false;
    }

    @Override
    public String getWechatAppId() {
        return context.getString(R.string.wechat_app_id);
    }

    @Override
    public String getAliAuthAppSecret() {
        return context.getString(R.string.ali_auth_app_secret);
    }

    @Override
    public boolean isStripImageSuffix() {
        return false;
    }
}
