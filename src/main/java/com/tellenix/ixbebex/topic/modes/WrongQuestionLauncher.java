package com.tellenix.ixbebex.topic.modes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.NetUtil;
import com.tellenix.util.ToastUtils;

/**
 * 查看能力提升某一阶段（stage 为 -1 时为全部阶段）闯关中做错的题。
 */
public class WrongQuestionLauncher {

    public static void start(final Context context, final int stage) {
        final IAppInfoBridge bridge = AppComponent.obtain(context).getAppInfoBridge();
        final String url = ApiUrls.getPowerUpWrongsUrl(bridge.getProductInfo().getProductType(),
                bridge.getUserInfo().getUsername(), stage);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String ids = NetUtil.getInstance(context).requestString(NetUtil.CacheType.NetOnly, url);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(ids)) {
                            ToastUtils.show("暂无错题", true);
                        } else {
                            WrongQuestionTopicMode.launch(context, -1, ids, TopicAnswerSerializeType.DAILY_TRAINING);
                        }
                    }
                });
            }
        }, "power-up-wrongs").start();
    }
}
