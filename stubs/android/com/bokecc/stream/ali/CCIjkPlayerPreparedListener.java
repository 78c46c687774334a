// Stand-in for the live SDK's player layer (vendor AAR, not served): the ijk player is prepared.
package com.bokecc.stream.ali;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CCIjkPlayerPreparedListener implements IMediaPlayer.OnPreparedListener {
    private final CCIjkPlayer player;

    CCIjkPlayerPreparedListener(CCIjkPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        player.changeStatus(CCBasePlayer.CCPlayerStatus.PREPARED);
    }
}
