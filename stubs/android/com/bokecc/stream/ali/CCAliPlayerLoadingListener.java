// Stand-in for the live SDK's player layer (vendor AAR, not served): buffering of the Aliyun player.
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerLoadingListener implements IPlayer.OnLoadingStatusListener {
    private final CCAliPlayer player;

    CCAliPlayerLoadingListener(CCAliPlayer player) {
        this.player = player;
    }

    @Override
    public void onLoadingBegin() {
        player.changeStatus(CCBasePlayer.CCPlayerStatus.BUFFERRING);
    }

    @Override
    public void onLoadingProgress(int percent, float netSpeed) {
    }

    @Override
    public void onLoadingEnd() {
        player.changeStatus(CCBasePlayer.CCPlayerStatus.BUFFERRED);
    }
}
