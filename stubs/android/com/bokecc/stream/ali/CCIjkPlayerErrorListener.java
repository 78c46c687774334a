// Stand-in for the live SDK's player layer (vendor AAR, not served): the ijk player failed.
package com.bokecc.stream.ali;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CCIjkPlayerErrorListener implements IMediaPlayer.OnErrorListener {
    private final CCIjkPlayer player;

    CCIjkPlayerErrorListener(CCIjkPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        player.changeStatus(CCBasePlayer.CCPlayerStatus.ERROR);
        if (player.hdsPlayerStatusListener != null) {
            player.hdsPlayerStatusListener.onPlayerError(CCBasePlayer.CCPlayerError.PLAY, "what=" + what + "&extra=" + extra);
        }
        return true;
    }
}
