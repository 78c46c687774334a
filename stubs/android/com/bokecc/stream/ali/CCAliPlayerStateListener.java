// Stand-in for the live SDK's player layer (vendor AAR, not served): state changes of the Aliyun player (its own statuses are reported elsewhere).
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerStateListener implements IPlayer.OnStateChangedListener {
    CCAliPlayerStateListener(CCAliPlayer player) {
    }
}
