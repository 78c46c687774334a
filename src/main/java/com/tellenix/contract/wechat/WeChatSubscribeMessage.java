/*
 * Plain holder for the openId, templateId and scene of a WeChat subscribe message, kept intact
 * under code shrinking; toString prints all three fields in quotes.
 */
package com.tellenix.contract.wechat;

import androidx.annotation.Keep;

@Keep
public class WeChatSubscribeMessage {
    public String openId;
    public String templateId;
    public String scene;

    public WeChatSubscribeMessage(String openId, String templateId, String scene) {
        this.openId = openId;
        this.templateId = templateId;
        this.scene = scene;
    }

    @Override
    public String toString() {
        return "WeChatSubscribeMessage{" +
                "openId='" + openId + '\'' +
                ", templateId='" + templateId + '\'' +
                ", scene='" + scene + '\'' +
                '}';
    }
}
