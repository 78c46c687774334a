/*
 * Routed provider for the dynamic config contract: HTTP DNS is fixed on, the UUID switch goes
 * through a shared manager, and the cache directory comes from a helper.
 */
package com.tellenix.contract_impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.IAppDynamicConfig;
import com.tellenix.util.CacheDirHelper;

/**
 * app的各种动态配置，路径什么的，开关什么的
 */
@Route(name = "app的各种动态配置，路径什么的，开关什么的", path = "/basic_function/app_dynamic_config")
public class AppDynamicConfigImpl implements IAppDynamicConfig {
    private Context context;

    @Override
    @Deprecated
    public boolean enableHttpDns() {
        return true;
    }

    @Override
    public boolean enableUUID() {
        return AppDynamicConfigManager.getInstance(context).enableUUID();
    }

    @Override
    public void setEnableUUID(boolean enable) {
        AppDynamicConfigManager.getInstance(context).setEnableUUID(enable);
    }

    @Override
    public String getCacheDir() {
        return CacheDirHelper.getInstance().getCacheDir(context);
    }

    @Override
    public void init(Context context) {
        // The UUID and cache calls pass this context on, so they depend on init having run first.
        this.context = context;
    }
}
