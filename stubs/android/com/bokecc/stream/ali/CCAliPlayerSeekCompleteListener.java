// Stand-in for the live SDK's player layer (vendor AAR, not served): the Aliyun player finished a seek.
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerSeekCompleteListener implements IPlayer.OnSeekCompleteListener {
    private final CCAliPlayer player;

    CCAliPlayerSeekCompleteListener(CCAliPlayer player) {
        this.player = player;
    }

    @Override
    public void onSeekComplete() {
        player.changeStatus(CCBasePlayer.CCPlayerStatus.SEEKED);
    }
}
