// Stand-in for the live SDK (vendor AAR, not served): how the viewer takes part in the stream (watching, or calling in).
package com.bokecc.sdk.mobile.live.stream;

public enum LiveStreamPlayMode {
    /** Watches the pulled stream. */
    PULL(0),
    /** Calls in with audio. */
    AUDIO_CALL(1),
    /** Calls in with audio and video. */
    VIDEO_CALL(2),
    /** Sits in the interactive class. */
    INTERACTIVE(7);

    private final int value;

    LiveStreamPlayMode(int value) {
        this.value = value;
    }

    public static LiveStreamPlayMode fromValue(int value) {
        for (LiveStreamPlayMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return PULL;
    }

    /** The mode of a call-in role as the room socket names it. */
    public static LiveStreamPlayMode fromRole(int role) {
        return fromValue(role);
    }
}
