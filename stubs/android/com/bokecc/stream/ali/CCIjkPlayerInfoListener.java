// Stand-in for the live SDK's player layer (vendor AAR, not served): buffering and rendering events of the ijk player.
package com.bokecc.stream.ali;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CCIjkPlayerInfoListener implements IMediaPlayer.OnInfoListener {
    private final CCIjkPlayer player;

    CCIjkPlayerInfoListener(CCIjkPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            player.changeStatus(CCBasePlayer.CCPlayerStatus.BUFFERRING);
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            player.changeStatus(CCBasePlayer.CCPlayerStatus.BUFFERRED);
        } else if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START || what == IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START) {
            player.changeStatus(CCBasePlayer.CCPlayerStatus.PLAYING);
        }
        return true;
    }
}
