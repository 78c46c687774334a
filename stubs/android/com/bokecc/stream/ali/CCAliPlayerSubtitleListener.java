// Stand-in for the live SDK's player layer (vendor AAR, not served): subtitles of the Aliyun player (live streams have none).
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerSubtitleListener implements IPlayer.OnSubtitleDisplayListener {
    private final CCAliPlayer player;

    CCAliPlayerSubtitleListener(CCAliPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubtitleShow(int trackIndex, long id, String data) {
    }

    @Override
    public void onSubtitleHide(int trackIndex, long id) {
    }
}
