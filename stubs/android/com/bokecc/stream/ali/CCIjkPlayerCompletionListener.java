// Stand-in for the live SDK's player layer (vendor AAR, not served): the ijk player reached the end.
package com.bokecc.stream.ali;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CCIjkPlayerCompletionListener implements IMediaPlayer.OnCompletionListener {
    private final CCIjkPlayer player;

    CCIjkPlayerCompletionListener(CCIjkPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        player.changeStatus(CCBasePlayer.CCPlayerStatus.COMPLETED);
    }
}
