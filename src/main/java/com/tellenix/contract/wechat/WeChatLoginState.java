/*
 * The possible outcomes of a WeChat login, kept intact under code shrinking.
 */
package com.tellenix.contract.wechat;

import androidx.annotation.Keep;

@Keep
public enum WeChatLoginState {
    SUCCESS, FAILED, ERROR, CANCEL;

}
