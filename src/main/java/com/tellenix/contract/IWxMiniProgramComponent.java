package com.tellenix.contract;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The two methods that take an original app ID use jsonData differently. For the H5 start it is an
 * encoded data package, and for the once message it is a summary text.
 */
public interface IWxMiniProgramComponent extends IProvider {

    /**
     * 微信是否存在
     *
     * @param context 获取必要参数所需
     * @param wxAppId 微信开放平台申请登录的AppId
     * @return 当前设备是否安装了微信
     */
    boolean isWeChatAppInstalled(Context context, String wxAppId);

    /**
     * 调用微信启动小程序
     *
     * @param context 上下文
     */
    void onStartWxMiniProgram(Context context);

    /**
     * 调用微信启动小程序，并传递参数
     *
     * @param context  上下文
     * @param id       APP的原始ID
     * @param jsonData json 格式数据包（base64转码后）
     */
    void onStartWxMiniProgramFromH5(Context context, String id, String jsonData);

    /**
     * 发送单次订阅消息，调用订阅消息弹窗进行授权
     *
     * @param context  上下文
     * @param id       APP的原始ID
     * @param jsonData 待发送的问题简述
     * @param size     默认值为1
     */
    void onStartWxOnceMsg(Context context, String id, String jsonData, int size);


}
