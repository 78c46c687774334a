// Stand-in for the live SDK's player layer (vendor AAR, not served): the Aliyun player shows its first frame.
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerRenderingStartListener implements IPlayer.OnRenderingStartListener {
    private final CCAliPlayer player;

    CCAliPlayerRenderingStartListener(CCAliPlayer player) {
        this.player = player;
    }

    @Override
    public void onRenderingStart() {
        player.changeStatus(CCBasePlayer.CCPlayerStatus.PLAYING);
    }
}
