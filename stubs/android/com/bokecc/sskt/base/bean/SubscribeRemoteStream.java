// Stand-in for the interactive-class RTC SDK the live SDK links (not served): a remote stream the viewer may subscribe to.
package com.bokecc.sskt.base.bean;

import com.bokecc.stream.bean.CCStream;

public class SubscribeRemoteStream {
    private final CCStream remoteStream = new CCStream();

    public String getUserId() {
        return remoteStream.getUserId();
    }

    public int getUserRole() {
        return remoteStream.getUserRole();
    }

    public CCStream getRemoteStream() {
        return remoteStream;
    }
}
