// Stand-in for the live SDK's player layer (vendor AAR, not served): the ijk player finished a seek.
package com.bokecc.stream.ali;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CCIjkPlayerSeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {
    private final CCIjkPlayer player;

    CCIjkPlayerSeekCompleteListener(CCIjkPlayer player) {
        this.player = player;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        player.changeStatus(CCBasePlayer.CCPlayerStatus.SEEKED);
    }
}
