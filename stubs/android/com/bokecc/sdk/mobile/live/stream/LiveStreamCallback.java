// Stand-in for the live SDK (vendor AAR, not served): the answer to a play-url request: the player made for it, or why it failed.
package com.bokecc.sdk.mobile.live.stream;

import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;
import com.bokecc.stream.ali.CCBasePlayer;

public interface LiveStreamCallback {
    void onSuccess(LivePlayUrlInfo playUrlInfo, CCBasePlayer player);

    void onError(String error);

    /** The name RtcSpeakStream uses for onSuccess. */
    default void onPlayerCreated(LivePlayUrlInfo playUrlInfo, CCBasePlayer player) {
        onSuccess(playUrlInfo, player);
    }
}
