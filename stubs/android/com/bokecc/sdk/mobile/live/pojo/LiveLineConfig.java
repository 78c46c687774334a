// Stand-in for the live SDK (vendor AAR, not served): a line switch asked for by the viewer.
package com.bokecc.sdk.mobile.live.pojo;

public class LiveLineConfig {
    private LiveLineParams liveLineParams;
    private boolean disableVideo;

    public LiveLineConfig() {
    }

    public LiveLineParams getLiveLineParams() {
        return liveLineParams;
    }

    public void setLiveLineParams(LiveLineParams liveLineParams) {
        this.liveLineParams = liveLineParams;
    }

    public boolean isDisableVideo() {
        return disableVideo;
    }
}
