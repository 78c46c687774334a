/*
 * ARouter provider contract for push that exposes the push channel id, which may be null, and an
 * RxJava Observable of unread message counts.
 */
package com.tellenix.contract;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;

import rx.Observable;

public interface IPushComponent extends IProvider {
    /**
     * @return 此应用所使用的推送渠道的id
     */
    @Nullable
    String getPushChannelId();


    /**
     * 注册用户查看推送消息的回调消息
     *
     * @return 消息未读数
     */
    Observable<Integer> observeUnreadMsgCount();
}
