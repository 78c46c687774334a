package com.tellenix.util;

/**
 * 服务端下发的支付参数。这里不做解码，原样返回服务端的值
 */
public class ParamDecoder {

    public static String decode(String value) {
        return value;
    }
}
