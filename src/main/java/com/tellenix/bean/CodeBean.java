package com.tellenix.bean;

import androidx.annotation.Keep;

/**
 * 只有结果码的应答（"200" 成功）
 */
@Keep
public class CodeBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
