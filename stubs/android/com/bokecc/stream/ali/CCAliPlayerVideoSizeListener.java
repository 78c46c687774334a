// Stand-in for the live SDK's player layer (vendor AAR, not served): the video size the Aliyun player found.
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerVideoSizeListener implements IPlayer.OnVideoSizeChangedListener {
    private final CCAliPlayer player;

    CCAliPlayerVideoSizeListener(CCAliPlayer player) {
        this.player = player;
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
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
