package com.tellenix.entity;

/**
 * 账号或手机号密码登录的结果，code 为字符串形式的结果码
 */
public class LoginResponse {
    private String code;
    private String username;
    private String bindPhoneNumber;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getUsername() {
        return username;
    }

    public String getBindPhoneNumber() {
        return bindPhoneNumber;
    }

    public String getMsg() {
        return msg;
    }
}
