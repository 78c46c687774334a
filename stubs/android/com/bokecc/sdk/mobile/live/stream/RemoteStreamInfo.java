// Stand-in for the live SDK (vendor AAR, not served): a call-in participant's stream.
package com.bokecc.sdk.mobile.live.stream;

public class RemoteStreamInfo {
    public void setUserId(String userId) {
    }

    public void setUserName(String userName) {
    }

    public void setAllowAudio(boolean allowAudio) {
    }

    public void setAllowVideo(boolean allowVideo) {
    }
}
