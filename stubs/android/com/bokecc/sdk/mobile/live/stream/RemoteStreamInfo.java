// Stand-in for the live SDK (vendor AAR, not served): a call-in participant's stream.
package com.bokecc.sdk.mobile.live.stream;

public class RemoteStreamInfo {
    private String userId;
    private String userName;
    private boolean allowAudio;
    private boolean allowVideo;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAllowAudio(boolean allowAudio) {
        this.allowAudio = allowAudio;
    }

    public void setAllowVideo(boolean allowVideo) {
        this.allowVideo = allowVideo;
    }
}
