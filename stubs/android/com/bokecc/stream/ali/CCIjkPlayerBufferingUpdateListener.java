// Stand-in for the live SDK's player layer (vendor AAR, not served): how much of the stream the ijk player has buffered.
package com.bokecc.stream.ali;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CCIjkPlayerBufferingUpdateListener implements IMediaPlayer.OnBufferingUpdateListener {
    CCIjkPlayerBufferingUpdateListener(CCIjkPlayer player) {
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
    }
}
