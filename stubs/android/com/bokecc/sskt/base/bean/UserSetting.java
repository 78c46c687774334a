// Stand-in for the interactive-class RTC SDK the live SDK links (not served): what a participant of the interactive class may send.
package com.bokecc.sskt.base.bean;

public class UserSetting {
    private boolean allowAudio;
    private boolean allowVideo;

    public boolean isAllowAudio() {
        return allowAudio;
    }

    public boolean isAllowVideo() {
        return allowVideo;
    }
}
