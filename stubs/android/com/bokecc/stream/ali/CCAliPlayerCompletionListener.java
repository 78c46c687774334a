// Stand-in for the live SDK's player layer (vendor AAR, not served): the Aliyun player reached the end.
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerCompletionListener implements IPlayer.OnCompletionListener {
    private final CCAliPlayer player;

    CCAliPlayerCompletionListener(CCAliPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion() {
        player.changeStatus(CCBasePlayer.CCPlayerStatus.COMPLETED);
    }
}
