/*
 * Declares the share service that other modules fetch through ARouter as an IProvider. It opens
 * the share UI, keeps share counts and per-tag follow records, and builds share landing links. It
 * also syncs or uploads share records and lets a caller register share outcome callbacks keyed by
 * a class name string.
 */
package com.tellenix.contract;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;

import rx.Single;

/**
 * 分享模块组件路由提供的对外的服务
 */
public interface IShareComponent extends IProvider {
    /**
     * Outcome callbacks carry no details: ShareComponentImpl drops the platform, action code,
     * result map and error before calling these.
     */
    interface ShareCallback {
        void onCancel();

        void onComplete();

        void onError();
    }

    /**
     * 是否已经关注了公众号
     */
    Boolean getFollowGongzhongHaoRecord(Context context, String tag);

    /**
     * 获取分享好友后的跳转链接
     */
    String getShareChapterUrl(String chapterUrl);

    /**
     * 同步分享记录
     */
    void syncShareRecord();

    /**
     * 保存关注记录
     */
    void saveFollowGongzhongHaoRecord(Context context, String tag);

    /**
     * 调起分享弹窗
     */
    void share(@NonNull Context context, @NonNull String tag, @NonNull String title, @Nullable String desc,
               @NonNull String url, @Nullable String imageUri, @Nullable Bundle bundle);

    /**
     * 注册分享回调
     */
    void registerCallback(String requestClass, ShareCallback callback);

    /**
     * 取消注册分享回调
     */
    void unRegisterCallback(Context context, String requestClass);

    /**
     * 增加分享成功的次数的统计
     */
    void plusShareCount(Context context, String tag, String title, String url);

    /**
     * 同步分享记录到服务端
     */
    Single<Boolean> uploadShareRecord(Context context, String tag, String title, String url);
}
