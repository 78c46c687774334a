/*
 * CodeMessage subclass whose constructors only forward to the parent; it adds the TYPE_WARN
 * constant, distinct from CodeMessageInfo's TYPE_INFO.
 */
package com.bokecc.sdk.mobile.live.model;

/**
 * 警告消息
 *
 */
public class CodeMessageWarn extends CodeMessage{
    public static final int TYPE_WARN = 2;

    // create anew CodeMessage
    public CodeMessageWarn() {
        super();
    }

    public CodeMessageWarn(int code) {
        super(code);
    }

    public CodeMessageWarn(int code, String message) {
        super(code, message);
    }
}
