package com.tellenix.contract_impl;

import java.util.Arrays;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

/**
 * OkHttp 的 https 设置：用系统信任的证书和现代的 TLS，同时允许明文 http（部分接口仍是 http）
 */
final class OkhttpHttpsUtil {

    private OkhttpHttpsUtil() {
    }

    static void configHttps(OkHttpClient.Builder builder) {
        builder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
    }
}
