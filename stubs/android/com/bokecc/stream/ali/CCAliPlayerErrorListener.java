// Stand-in for the live SDK's player layer (vendor AAR, not served): the Aliyun player failed.
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerErrorListener implements IPlayer.OnErrorListener {
    private final CCAliPlayer player;

    CCAliPlayerErrorListener(CCAliPlayer player) {
        this.player = player;
    }

    @Override
    public void onError(int code, String message) {
        player.changeStatus(CCBasePlayer.CCPlayerStatus.ERROR);
        if (player.hdsPlayerStatusListener != null) {
            player.hdsPlayerStatusListener.onPlayerError(CCBasePlayer.CCPlayerError.PLAY, message);
        }
    }
}
