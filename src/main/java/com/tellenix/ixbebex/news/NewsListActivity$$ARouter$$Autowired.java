/*
 * Copies the "channelId" and "title" string extras from the launching Intent into the matching
 * NewsListActivity fields when ARouter injection runs on that activity. If an extra is missing,
 * the field stays null and an error is logged; no exception is thrown.
 */
package com.tellenix.ixbebex.news;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast assumes inject is only called with a NewsListActivity; any other target throws
        // ClassCastException.
        NewsListActivity substitute = (NewsListActivity) target;
        substitute.channelId = substitute.getIntent().getStringExtra("channelId");
        if (null == substitute.channelId) {
            Log.e("ARouter::", "The field 'mChannelId' is null, in class '" + NewsListActivity.class.getName() + "!");
        }
        substitute.title = substitute.getIntent().getStringExtra("title");
        if (null == substitute.title) {
            Log.e("ARouter::", "The field 'mTitle' is null, in class '" + NewsListActivity.class.getName() + "!");
        }

    }
}
