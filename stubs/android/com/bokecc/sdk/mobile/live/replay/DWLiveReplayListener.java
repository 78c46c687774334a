// Stand-in for the live SDK (vendor AAR, not served): what a replay reports while it plays, on the main thread.
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;

import java.util.TreeSet;

public interface DWLiveReplayListener {
    /** The replay's whole chat, in playback order. */
    void onChatMessage(TreeSet<ReplayChatMsg> messages);

    void onPrepared();

    void onCompletion();

    void onError(int code);
}
