// Stand-in for the live SDK (vendor AAR, not served): what the live player reports to the app about playback.
package com.bokecc.sdk.mobile.live.player;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.stream.ali.CCBasePlayer;

public interface LiveRtmpPlayerCallBack {
    void onPlayStateChange(CCBasePlayer.CCPlayerStatus status);

    void onVideoSizeChanged(int width, int height);

    void onError(CCBasePlayer.CCPlayerError error, DWLiveException exception);

    void onBufferSpeed(float speed);
}
