// Stand-in for the live SDK's player layer (vendor AAR, not served): informational events of the Aliyun player (not acted on).
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerInfoListener implements IPlayer.OnInfoListener {
    private final CCAliPlayer player;

    CCAliPlayerInfoListener(CCAliPlayer player) {
        this.player = player;
    }

    @Override
    public void onInfo(int code, long value) {
    }
}
