package com.tellenix.contract;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 直播调用服务
 */
public interface IBokeccLiveComponent extends IProvider {

    /**
     * 初始化组件
     * @param isDebug 是否是测试环境
     */
    public void initComponent(boolean isDebug);
}
