/*
 * Implements the share service as an ARouter route by forwarding each call to app singletons.
 * ShareRecordManager handles counts, follow records and record sync and upload, ShareHelper
 * handles callback registration, and the page navigator opens the share screen. init must run
 * before registerCallback and syncShareRecord, because those two use the stored context rather
 * than a passed one.
 */
package com.tellenix.contract_impl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sharesdk.framework.Platform;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IShareComponent;
import com.tellenix.func.sharesdk.ShareHelper;
import com.tellenix.global.AppConfig;
import com.tellenix.global.ShareRecordManager;

import java.util.HashMap;

import rx.Single;

/**
 * 分享组件对外暴露的服务具体实现
 */
@Route(path = "/componet/share_componet", name = "分享组件")
public class ShareComponentImpl implements IShareComponent {
    /**
     * Set only by init and null until then.
     */
    private Context context;

    /**
     * 是否关注了公众号
     */
    @Override
    public Boolean getFollowGongzhongHaoRecord(Context context, String tag) {
        return ShareRecordManager.getInstance(context).getFollowGongzhongHaoRecord(context, tag);
    }

    /**
     * 获取分享好友后的跳转链接
     */
    @Override
    public String getShareChapterUrl(String chapterUrl) {
        // Null or empty input falls back to a share page built from AppConfig.getShareId(); for
        // example, id 42 gives the fixed prefix plus "42.html". Any other value is returned as is.
        return TextUtils.isEmpty(chapterUrl) ? "http://www.course-share.example/webq/share/" + AppConfig.getShareId() + ".html" : chapterUrl;
    }

    @Override
    public void init(Context context) {
        // ARouter calls init when it first creates this provider, before handing it out.
        this.context = context;
    }

    /**
     * 增加分享次数的统计
     */
    @Override
    public void plusShareCount(Context context, String tag, String title, String url) {
        ShareRecordManager.getInstance(context).addShareCount(tag, title, url);
    }

    /**
     * 添加分享监听
     */
    @Override
    public void registerCallback(String requestClass, ShareCallback callback) {
        // Wraps the caller's callback in a ShareHelper listener keyed by requestClass;
        // unRegisterCallback with the same string removes it.
        ShareHelper.getInstance(context).registerCallback(requestClass, new ShareHelper.ShareListener() {
            @Override
            public void onCancel(Platform platform, int i) {
                callback.onCancel();
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                callback.onComplete();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                callback.onError();
            }
        });
    }

    /**
     * 保存关注记录
     */
    @Override
    public void saveFollowGongzhongHaoRecord(Context context, String tag) {
        ShareRecordManager.getInstance(context).saveFollowGongzhongHaoRecord(context, tag);
    }

    @Override
    public void share(@NonNull Context context, @NonNull String tag, @NonNull String title, @Nullable String desc,
                      @NonNull String url, @Nullable String imageUri, @Nullable Bundle bundle) {
        // Does not share directly: it opens the share page through the navigator and passes every
        // argument on unchanged.
        AppComponent.obtain(context).getPageNavigator().startShare(context, tag, title, desc, url, imageUri, bundle);
    }

    /**
     * 同步分享记录
     */
    @Override
    public void syncShareRecord() {
        ShareRecordManager.getInstance(context).syncShareRecord();
    }

    /**
     * 取消注册分享监听
     */
    @Override
    public void unRegisterCallback(Context context, String requestClass) {
        ShareHelper.getInstance(context).unRegisterCallback(requestClass);
    }

    /**
     * 同步分享记录到服务端
     */
    @Override
    public Single<Boolean> uploadShareRecord(Context context, String tag, String title, String url) {
        return ShareRecordManager.getInstance(context).uploadShareRecord(title, url, tag);
    }
}
