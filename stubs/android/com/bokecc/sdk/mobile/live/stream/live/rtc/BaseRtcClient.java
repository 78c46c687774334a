// Stand-in for the live SDK (vendor AAR, not served): a call-in (RTC) client. No media engine (WebRTC, Agora) can be had here, so a
// connection attempt is reported as failed and the signalling it is handed is dropped.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

public abstract class BaseRtcClient {
    protected RtcController callback;

    public void setCallback(RtcController callback) {
        this.callback = callback;
    }

    public void connect(RtcConnectType connectType) {
        if (callback != null) {
            callback.onRtcFailed();
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void disconnect(String fromUserId) {
        if (callback != null) {
            callback.onRtcClosed();
        }
    }

    public void handleSpeakMessage(String event, String data) {
    }

    public void handleSpeakEvent(String event, String extend) {
    }

    public void handleRemoteCandidates(String message) {
    }

    public enum RtcConnectType {
        AUDIO("audio"), AUDIOVIDEO("audiovideo");

        private final String type;

        RtcConnectType(String type) {
            this.type = type;
        }

        /** The name the call-in signalling uses. */
        public String getType() {
            return type;
        }
    }
}
