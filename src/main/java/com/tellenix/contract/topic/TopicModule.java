package com.tellenix.contract.topic;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 题库接口
 */
public interface TopicModule extends IProvider {

    /**
     * 打开错题集
     */
    void startWrongSetPage(Context context);

    /**
     * 设置Debug模式
     */
    void setDebugMode(Context context, boolean debug);

    /**
     * 清除缓存
     */
    void clearCache(Context context);

}
