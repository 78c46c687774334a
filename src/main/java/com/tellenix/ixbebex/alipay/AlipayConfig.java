package com.tellenix.ixbebex.alipay;

/**
 * 支付宝支付的商户参数
 */
public class AlipayConfig {
    public final String appId;
    /**
     * PKCS8 格式、Base64 编码的 RSA 私钥，用来给订单签名
     */
    public final String privateKey;
    public final boolean debug;
    /**
     * 商户名称，用作订单标题
     */
    public final String name;
    public final String notifyUrl;

    public AlipayConfig(String appId, String privateKey, boolean debug, String name, String notifyUrl) {
        this.appId = appId;
        this.privateKey = privateKey;
        this.debug = debug;
        this.name = name;
        this.notifyUrl = notifyUrl;
    }
}
