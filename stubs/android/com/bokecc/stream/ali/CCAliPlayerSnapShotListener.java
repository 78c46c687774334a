// Stand-in for the live SDK's player layer (vendor AAR, not served): snapshots of the Aliyun player (not taken).
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerSnapShotListener implements IPlayer.OnSnapShotListener {
    CCAliPlayerSnapShotListener(CCAliPlayer player) {
    }
}
