package com.tellenix.bean;

/**
 * 提交反馈的结果，code 为 1 表示成功
 */
public class CompaintCode {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
