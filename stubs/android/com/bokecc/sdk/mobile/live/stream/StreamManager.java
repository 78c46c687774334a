// Stand-in for the live SDK (vendor AAR, not served): makes the stream layer for a viewer: the interactive class stream for call-in
// anchors, the pull-and-call-in stream for everyone else.
package com.bokecc.sdk.mobile.live.stream;

import com.bokecc.sdk.mobile.live.stream.playback.RtcSpeakStream;
import com.bokecc.sdk.mobile.live.stream.sskt.ClassStreamLib;

public final class StreamManager {
    private StreamManager() {
    }

    public static BaseLiveStream create(boolean isAnchor) {
        return isAnchor ? new ClassStreamLib() : new RtcSpeakStream();
    }
}
