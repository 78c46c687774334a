/*
 * Exposes topic-module actions through an ARouter route. init and clearCache do nothing; the other
 * two methods only open screens.
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;

import com.tellenix.contract.topic.TopicModule;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/topic/module")
public class TopicModuleImpl implements TopicModule {


    @Override
    public void init(Context context) {

    }

    @Override
    public void setDebugMode(Context context, boolean isDebug) {
        ShoucangAndBijiActivity.launch(context, isDebug);
    }

    @Override
    public void clearCache(Context context) {

    }

    @Override
    public void startWrongSetPage(Context context) {
        TopicWrongSetActivity.start(context);
    }
}
