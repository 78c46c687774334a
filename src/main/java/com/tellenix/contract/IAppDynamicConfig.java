/*
 * Routed provider contract for runtime app settings: an HTTP DNS switch, a read-write UUID switch
 * and the cache directory path.
 */
package com.tellenix.contract;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 动态配置项，如一些文件或者目录路径，开关等
 */
public interface IAppDynamicConfig extends IProvider {

    /**
     * 开关，是否允许使用HTTPDNS
     */
    @Deprecated
    boolean enableHttpDns();

    boolean enableUUID();

    void setEnableUUID(boolean enable);

    /**
     * 缓存目录
     */
    String getCacheDir();
}
