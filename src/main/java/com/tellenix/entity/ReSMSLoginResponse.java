package com.tellenix.entity;

/**
 * 重新登录（短信）的结果，同 {@link SMSLoginResponse}
 */
public class ReSMSLoginResponse extends SMSLoginResponse {
}
