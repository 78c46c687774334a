package com.tellenix.net;

/**
 * 上传答案的结果，ret 为 "true" 表示成功
 */
public class UploadUserAnswer {
    public String ret;
}
