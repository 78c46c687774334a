// Stand-in for the live SDK's player layer (vendor AAR, not served): the video size the ijk player found.
package com.bokecc.stream.ali;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CCIjkPlayerVideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener {
    private final CCIjkPlayer player;

    CCIjkPlayerVideoSizeListener(CCIjkPlayer player) {
        this.player = player;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        if (width != 0 && height != 0) {
            if (player.mTextureView != null) {
                player.mTextureView.setVideoSize(width, height);
            }
            if (player.hdsPlayerStatusListener != null) {
                player.hdsPlayerStatusListener.onVideoSizeChanged(width, height);
            }
        }
    }
}
