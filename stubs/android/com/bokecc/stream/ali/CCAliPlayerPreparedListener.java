// Stand-in for the live SDK's player layer (vendor AAR, not served): the Aliyun player is prepared.
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerPreparedListener implements IPlayer.OnPreparedListener {
    private final CCAliPlayer player;

    CCAliPlayerPreparedListener(CCAliPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared() {
        player.changeStatus(CCBasePlayer.CCPlayerStatus.PREPARED);
    }
}
