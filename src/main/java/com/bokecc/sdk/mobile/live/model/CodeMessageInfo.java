/*
 * CodeMessage subclass whose constructors only forward to the parent; it adds the TYPE_INFO
 * constant, distinct from CodeMessageWarn's TYPE_WARN.
 */
package com.bokecc.sdk.mobile.live.model;

/**
 * 消息类
 *
 */
public class CodeMessageInfo extends CodeMessage{
    public static final int TYPE_INFO = 1;

    // create anew CodeMessage
    public CodeMessageInfo() {
        super();
    }

    public CodeMessageInfo(int code) {
        super(code);
    }

    public CodeMessageInfo(int code, String message) {
        super(code, message);
    }
}
