/*
 * Mutable holder that pairs one subscribed remote stream with its user id and three flags for
 * pushing, SSKT use and subscription. Getters and setters do no validation, so a field stays null
 * or false until it is set.
 */
package com.bokecc.sdk.mobile.live.stream.sskt;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sskt.base.bean.SubscribeRemoteStream;

public class StreamBean {
    /**
     * Static and public, so one value is shared by every instance; toString passes it to
     * PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private SubscribeRemoteStream ccStream;//流
    private boolean isPusherEnable;//是否可用流，是否能够被拉流
    private boolean isSSKTEnable;//是否能够推流
    private boolean isSubscribe;//是否订阅。
    private String userId; //用户id

    public SubscribeRemoteStream getCcStream() {
        return ccStream;
    }

    public void setCcStream(SubscribeRemoteStream ccStream) {
        this.ccStream = ccStream;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPusherEnable(boolean pusherEnable) {
        isPusherEnable = pusherEnable;
    }

    public String getUserId() {
        return userId;
    }

    public void setSSKTEnable(boolean SSKTEnable) {
        isSSKTEnable = SSKTEnable;
    }

    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }

    public boolean isPusherEnable() {
        return isPusherEnable;
    }

    public boolean isSSKTEnable() {
        return isSSKTEnable;
    }

    public boolean isSubscribe() {
        return isSubscribe;
    }

    @Override
    public String toString() {
        // toString first offers the call to PatchProxy with no arguments and a String return type.
        // When the result is marked supported, that string is returned and the field-by-field text
        // below is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2132, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Fallback text, for example StreamBean{ccStream=null, isPusherEnable=false,
        // isSSKTEnable=false, isSubscribe=false, userId='null'} for a fresh instance, because
        // string concatenation prints null as the word null.
        return "StreamBean{" +
                "ccStream=" + ccStream +
                ", isPusherEnable=" + isPusherEnable +
                ", isSSKTEnable=" + isSSKTEnable +
                ", isSubscribe=" + isSubscribe +
                ", userId='" + userId + '\'' +
                '}';
    }
}
