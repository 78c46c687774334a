// Stand-in for the live SDK's player layer (vendor AAR, not served): track switches of the Aliyun player (not used).
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

class CCAliPlayerTrackChangeListener implements IPlayer.OnTrackChangedListener {
    CCAliPlayerTrackChangeListener(CCAliPlayer player) {
    }
}
