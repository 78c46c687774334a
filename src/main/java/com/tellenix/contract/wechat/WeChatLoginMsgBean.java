/*
 * Plain holder for the id, message and outcome of a WeChat login; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.tellenix.contract.wechat;

import androidx.annotation.Keep;

@Keep
public class WeChatLoginMsgBean {

    public String id;
    public String message;
    public WeChatLoginState state;

    public WeChatLoginMsgBean(String id,String message,WeChatLoginState state) {
        this.id = id;
        this.message = message;
        this.state = state;
    }
}
