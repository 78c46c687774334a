package com.tellenix.bean;

import androidx.annotation.Keep;

/**
 * 服务端下发的支付参数，各值为编码后的文本
 */
@Keep
public class PayParameters {

    public AliBean ali;

    @Keep
    public static class AliBean {
        public String appId;
        public String privateKey;
        public String name;
        public String notifyurl;
    }
}
