// Stand-in for the live SDK (vendor AAR, not served): the player interpolator that records the player's
// states for the playback statistics.
package com.bokecc.sdk.mobile.live.common.player.interpolator;

import com.bokecc.sdk.mobile.live.common.util.stats.LiveLogUtil;
import com.bokecc.stream.ali.CCBasePlayer;

public class PlayerStateListener extends BaseInterpolator {
    @Override
    public void onPlayerStatusChange(CCBasePlayer.CCPlayerStatus status) {
        super.onPlayerStatusChange(status);
        switch (status) {
            case PREPARED:
                LiveLogUtil.onPrepared();
                break;
            case PLAYING:
                LiveLogUtil.onPlaying();
                break;
            case BUFFERRING:
                LiveLogUtil.onBuffering();
                break;
            case BUFFERRED:
                LiveLogUtil.onBufferingEnd();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(CCBasePlayer.CCPlayerError error) {
        super.onPlayerError(error);
        LiveLogUtil.onPlayerError(error, "player error");
    }
}
