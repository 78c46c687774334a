package com.tellenix.contract;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Description: 云班直播课服务
 */
public interface ICloudClassRoomComponent extends IProvider {

    /**
     * Application 初始化时执行的操作
     *
     * @param application app全局唯一的application
     */
    void init(Application application);


    /**
     * 释放资源
     */
    void onTerminate();

}
