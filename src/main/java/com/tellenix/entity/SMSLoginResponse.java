package com.tellenix.entity;

/**
 * 短信（或一键）登录的结果，code 为字符串形式的结果码
 */
public class SMSLoginResponse {
    private String code;
    private String msg;
    private String username;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUsername() {
        return username;
    }
}
