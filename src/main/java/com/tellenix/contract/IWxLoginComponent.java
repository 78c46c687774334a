package com.tellenix.contract;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Description: 微信登录所需的依赖
 */

public interface IWxLoginComponent extends IProvider {

    /**
     * 调用微信登录，获取到code返回
     *
     * @param context 上下文
     * @param appId   微信开放平台申请登录的AppId
     */
    public void getWxCode(Context context, String appId);
}
